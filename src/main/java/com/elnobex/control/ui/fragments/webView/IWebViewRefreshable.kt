/*
 * Declares a single parameterless refresh() operation that implementing classes must provide.
 */
package com.elnobex.control.ui.fragments.webView

interface IWebViewRefreshable {
    fun refresh()
}
