/*
 * Shows a virtual function remote for the device or option identified by the fragment arguments
 * and forwards the user's function actions to VirtualPultViewModel. onCreate reads the arguments,
 * and onViewCreated passes them to viewModel.init before the pult is requested. The ViewModel's
 * state events then drive the view: they can navigate back, show the pult, or show an error. The
 * save button and close button delegate to the ViewModel and to navigation respectively.
 */
package com.elnobex.control.ui.fragments.virtualPult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elnobex.control.databinding.FragmentVirtualPultBinding
import com.elnobex.control.model.functions.IFunction
import com.elnobex.control.rest.model.configurationOptions.ConfigurationOptionType
import com.elnobex.control.rest.model.functions.DeviceFunctionControl
import com.elnobex.control.rest.model.functions.FunctionVirtualControl
import com.elnobex.control.ui.views.functionPult.IFunctionAction
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.registerUserXScreen
import org.json.JSONObject

class VirtualPultFragment : Fragment() {

    private var _binding : FragmentVirtualPultBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private val binding: FragmentVirtualPultBinding
        get() = _binding!!

    private var launchType : ConfigurationOptionType = ConfigurationOptionType.unknown
    /**
     * -1 marks that no identifier was passed in the arguments.
     */
    private var identifier = -1L

    private val viewModel : VirtualPultViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold a destroyed view hierarchy.
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            launchType = it.getSerializable("type") as ConfigurationOptionType
            identifier = it.getLong("identifier", -1L)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVirtualPultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen()
        // Must run before getFunctionPult so the ViewModel knows which target and launch type to
        // load.
        viewModel.init(identifier, launchType)

        binding.virtualFunctionPult.setupListener(object : IFunctionAction {
            override fun applyAction(function : IFunction, functionControlInfo : DeviceFunctionControl, bleCommand: JSONObject?){
                // Wraps the control info as a virtual control; the bleCommand argument is not
                // passed on.
                val virtualControl = FunctionVirtualControl(functionControlInfo)
                viewModel.sendCommand(function, virtualControl)
            }

            override fun showFunctionHelpDialog(function : IFunction) {
            }
        })

        viewModel.getFunctionPult()
        viewModel.virtualPultStateLiveData.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                // A navigate-back request does not stop the rest of this event from being
                // processed.
                if(it.navigateBack != null){
                    NavUtils.navigateBack(view)
                }
                if (it.success == true) {
                    if(binding.errorMessage.isVisible){
                        binding.errorMessage.visibility = View.GONE
                    }
                    it.pult?.let {
                        if(binding.virtualFunctionPult.isGone){
                            binding.virtualFunctionPult.visibility = View.VISIBLE
                        }
                        // Setup is deferred until after the visibility change is applied. _binding
                        // is re-read because the view may be destroyed before the posted block
                        // runs.
                        binding.virtualFunctionPult.post {
                            _binding?.virtualFunctionPult?.setupPult(it)
                        }
                    }
                } else if (it.success == false && binding.virtualFunctionPult.isGone){
                    binding.errorMessage.visibility = View.VISIBLE
                }
            }
        }

        binding.toolbarCloseBtn.setOnClickListener {
            NavUtils.navigateBack(view)
        }
        binding.saveBtn.setOnClickListener {
            // Saving is handled entirely by the ViewModel; its result comes back through
            // virtualPultStateLiveData.
            viewModel.applyButtonClick()
        }
    }
}
