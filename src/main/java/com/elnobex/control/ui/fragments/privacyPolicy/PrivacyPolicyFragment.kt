/*
 * Shows a web page on a screen with a title and a close button. The title and URL come from the
 * fragment arguments, and the progress bar hides once the page finishes loading.
 */
package com.elnobex.control.ui.fragments.privacyPolicy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.elnobex.control.databinding.FragmentPrivacyPolicyBinding
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.registerUserXScreen

/**
 * A document page (the privacy policy, ...): arguments "title" and "link".
 */
class PrivacyPolicyFragment : Fragment() {

    private var _binding: FragmentPrivacyPolicyBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPrivacyPolicyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()
        binding.title.text = arguments?.getString("title") ?: ""
        binding.closeBtn.setOnClickListener { NavUtils.navigateBack(view) }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Uses _binding because the page can finish loading after the view is destroyed.
                _binding?.progressBar?.visibility = View.GONE
            }
        }
        // Without a link the WebView stays empty and the progress bar keeps showing.
        arguments?.getString("link")?.let { binding.webView.loadUrl(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
