/*
 * Shows a four-page first-launch walkthrough in a ViewPager2 with a page indicator, and then
 * navigates to the auth check fragment. onViewCreated builds the page list, attaches the adapter
 * and indicator, and wires the Skip and Next buttons. A page-change callback keeps the Next
 * button's label in step with the selected page. The binding exists only between onCreateView and
 * onDestroyView, so every listener that reads it depends on the view still being alive.
 */
package com.elnobex.control.ui.fragments.splashFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.elnobex.control.R
import com.elnobex.control.databinding.FragmentApplicationOnBoardingBinding
import com.elnobex.control.model.UIOnBoardingWithImage
import com.elnobex.control.placeCreation.manual.OnBoardingAdapter
import com.elnobex.control.utils.registerUserXScreen

class ApplicationOnBoardingFragment : Fragment() {

    private var _binding: FragmentApplicationOnBoardingBinding? = null
    /**
     * This throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!
    private lateinit var onBoardingAdapter: OnBoardingAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the old view hierarchy be released while the fragment
        // instance may live on in the back stack; the next onCreateView inflates a new one.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The supplied inflater and container are not used, so the binding is inflated from the
        // fragment's own layoutInflater with no parent.
        _binding = FragmentApplicationOnBoardingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerUserXScreen(this)

        // The page list is rebuilt each time the view is created, and its order decides which
        // index is treated as the last page.
        onBoardingAdapter = OnBoardingAdapter(generateOnBoardingData(), null)
        binding.firstStartOnBoardingViewPager.adapter = onBoardingAdapter
        binding.firstStartOnBoardingIndicator.setViewPager(binding.firstStartOnBoardingViewPager)

        binding.firstStartOnBoardingSkipBtn.setOnClickListener {
            // Checking the current destination first means a second tap, made after the graph has
            // already left this fragment, does nothing, instead of asking Navigation for an action
            // the new destination does not have, which would throw.
            if (view.findNavController().currentDestination?.id == R.id.applicationOnBoardingFragment) {
                view.findNavController()
                    .navigate(R.id.action_applicationOnBoardingFragment_to_authCheckFragment)
            }

        }

        // Page 3 is the last on-boarding page
        binding.firstStartOnBoardingViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The literal 3 holds only while generateOnBoardingData adds exactly four pages;
                // the Next listener repeats the same literal, so both must change together.
                if (position == 3) {
                    binding.firstStartOnBoardingNextBtn.text =
                        this@ApplicationOnBoardingFragment.requireContext().getText(R.string.Перейти_к_регистрации)
                } else {
                    binding.firstStartOnBoardingNextBtn.text =
                        this@ApplicationOnBoardingFragment.requireContext().getText(R.string.Далее)
                }
            }
        })

        binding.firstStartOnBoardingNextBtn.setOnClickListener {
            // On the last page a tap navigates away. Otherwise it scrolls forward one page, and
            // onPageSelected then resets the label. For example, from page 2 the label is first
            // set to the next-page text, then the callback for page 3 replaces it with the
            // registration text.
            if (binding.firstStartOnBoardingViewPager.currentItem == 3) {
                binding.firstStartOnBoardingNextBtn.text =
                    requireContext().getText(R.string.Перейти_к_регистрации)
                if (view.findNavController().currentDestination?.id == R.id.applicationOnBoardingFragment) {
                    view.findNavController().navigate(R.id.action_applicationOnBoardingFragment_to_authCheckFragment)
                }
            } else {
                binding.firstStartOnBoardingNextBtn.text = requireContext().getText(R.string.Далее)
                binding.firstStartOnBoardingViewPager.setCurrentItem(
                    binding.firstStartOnBoardingViewPager.currentItem + 1,
                    true
                )
            }
        }
    }


    /**
     * Returns four UIOnBoardingWithImage entries, each given two string resource ids and a
     * drawable id, in page order. The first entry uses R.string.empty as its first string.
     */
    private fun generateOnBoardingData(): ArrayList<Any> {
        val onBoardingData: ArrayList<Any> = ArrayList()
        onBoardingData.add(
            UIOnBoardingWithImage(
                R.string.empty,
                R.string.C_приложением_Ваш_телефон_превратится_в_центральный_пульт_управления_всей_системой_кондиционирования_дома,
                R.drawable.im_on_boarding_1
            )
        )
        onBoardingData.add(
            UIOnBoardingWithImage(
                R.string.Управление_целевой_температурой_помещения,
                R.string.Регулируйте_температуру_в_помещениях_с_Вашего_смартфона,
                R.drawable.im_on_boarding_2
            )
        )
        onBoardingData.add(
            UIOnBoardingWithImage(
                R.string.Управление_режимом_работы_кондиционера,
                R.string.Охлаждение_обогрев_вентиляция_осушение_авторежим,
                R.drawable.im_on_boarding_3_new
            )
        )
        onBoardingData.add(
            UIOnBoardingWithImage(
                R.string.Включениевыключение_по_таймеру,
                R.string.Программируйте_время_работы_своих_кондиционеров,
                R.drawable.im_on_boarding_4_new
            )
        )

        return onBoardingData
    }
}
