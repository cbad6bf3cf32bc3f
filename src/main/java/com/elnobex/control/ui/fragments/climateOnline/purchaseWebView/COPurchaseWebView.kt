/*
 * Shows an order payment page in a WebView and leaves the screen once the order has been
 * rechecked. onCreate reads the page URL and order id from the arguments. onViewCreated then
 * configures and loads the WebView and starts collecting the view model's flow. Tapping close
 * hides the page behind a progress bar and asks the view model to check the order, and any
 * emission on the flow navigates back. PDF links open outside the WebView.
 */
package com.elnobex.control.ui.fragments.climateOnline.purchaseWebView

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.elnobex.control.databinding.FragmentCoPurchaseWebViewBinding
import com.elnobex.control.utils.NavUtils
import com.elnobex.control.utils.collectLifecycleFlow
import com.elnobex.control.utils.registerUserXScreen

import java.util.regex.Pattern

class COPurchaseWebView : Fragment() {

    companion object {
        /**
         * Argument keys read in onCreate; callers must store the payment URL and the order id
         * under these names.
         */
        const val KEY_URL = "orderPaymentsUrl"
        const val KEY_ORDER_ID = "orderId"
    }

    private val viewModel by viewModels<COPurchaseWebViewViewModel>()
    private var _binding: FragmentCoPurchaseWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!

    private var url: String = ""
    /**
     * Stays -1 only when no arguments are passed; with arguments but no id, Bundle.getLong yields
     * 0.
     */
    private var orderId: Long = -1L

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            orderId = this.getLong(KEY_ORDER_ID)
            url = this.getString(KEY_URL) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoPurchaseWebViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerUserXScreen()

        binding.closeBtn.setOnClickListener {
            updateOrderInformation(orderId)
        }

        val webView = binding.webView
        webView.settings.allowFileAccess = false
        webView.settings.allowContentAccess = false
        webView.settings.databaseEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(url)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // After each finished page, cookies are accepted and flushed, so cookies set by
                // the payment pages are written to storage.
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().acceptCookie()
                CookieManager.getInstance().flush()
                binding.progressBar.visibility = View.GONE
                // updateOrderInformation hides the WebView; a page that finishes after that makes
                // it visible again.
                if (webView.visibility == View.GONE) {
                    webView.visibility = View.VISIBLE
                }
                Log.d("WEB_FINISHED", "onPageFinished")
                Log.d("WEB_FINISHED", "${view?.originalUrl} ${view?.url}")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val fullUrl = request.url.toString()
                val isPdf = fullUrl.endsWith(".pdf")

                isTargetBlank(fullUrl)

                // PDF links are handed to an external viewer
                if (isPdf) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(fullUrl), "application/pdf")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            requireContext(),
                            "Нет подходящего приложения для просмотра PDF",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Returning true keeps the WebView from loading the PDF itself, even when no
                    // viewer was found and only the toast appeared.
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Log.d("WEB_ERROR", (error?.description as String).toString())
            }
        }

        // The emitted value is not read; every emission pops this screen.
        collectLifecycleFlow(viewModel.uiStateFlow) {
            NavUtils.navigateBack(view)
        }
    }

    /**
     * Finds a target attribute equal to blank, ignoring case and spaces around the equals sign.
     * Each side of blank must be a double quote, underscore or apostrophe, so "target = 'blank'"
     * and "TARGET=_blank_" match while "target=_blank&a=1" does not.
     */
    private fun isTargetBlank(url: String): Boolean {
        val pattern = Pattern.compile("target\\s*=\\s*[\"_']blank[\"_']", Pattern.CASE_INSENSITIVE)
        return pattern.matcher(url).find()
    }

    private fun updateOrderInformation(orderId: Long) {
        // The page stays hidden and the progress bar shown for the whole wait, until the view
        // model's emission closes the screen.
        binding.webView.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        viewModel.checkOrderInformation(orderId)
    }
}
