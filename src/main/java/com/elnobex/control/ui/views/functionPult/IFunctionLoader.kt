/*
 * Start and stop hooks for views that show loading; disableRefreshingState calls stopLoading.
 */
package com.elnobex.control.ui.views.functionPult

interface IFunctionLoader {
    fun startLoading()
    fun stopLoading()
}
