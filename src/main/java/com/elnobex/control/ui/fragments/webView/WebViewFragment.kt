/*
 * Loads a URL into a WebView with JavaScript and DOM storage enabled, inside an untitled
 * full-screen dialog, and watches navigation. A request whose URL starts with any finish prefix is
 * not loaded: the parent fragment is asked to refresh and the dialog closes. newInstance() passes
 * the URL and prefixes in the arguments. The progress bar hides when a page finishes.
 */
package com.elnobex.control.ui.fragments.webView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.elnobex.control.databinding.FragmentWebViewBinding

/**
 * An in-app page shown as a full-screen dialog. Reaching one of the finish URLs closes it and asks
 * the fragment that opened it (when it is IWebViewRefreshable) to reload its data.
 */
class WebViewFragment : DialogFragment() {

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_FINISH_URLS = "finishUrls"

        /**
         * Both values may be null: without a URL nothing loads, and without prefixes only the
         * close button ends the dialog.
         */
        fun newInstance(url: String?, finishUrls: ArrayList<String>?) = WebViewFragment().apply {
            arguments = bundleOf(KEY_URL to url, KEY_FINISH_URLS to finishUrls)
        }
    }

    private var _binding: FragmentWebViewBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val finishUrls = arguments?.getStringArrayList(KEY_FINISH_URLS) ?: arrayListOf()
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // This is a prefix match, so a finish URL with extra path or query still counts.
                // Other URLs return false and the WebView loads them itself.
                if (finishUrls.none { url.startsWith(it) }) return false
                (parentFragment as? IWebViewRefreshable)?.refresh()
                dismiss()
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Null-safe because loading can end after the view is destroyed.
                _binding?.progressBar?.visibility = View.GONE
            }
        }
        arguments?.getString(KEY_URL)?.let { binding.webView.loadUrl(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
