/*
 * Screen-level callbacks covering navigation, dialogs, messages, progress and loading indicators,
 * empty state, parameter display and retry.
 */
package io.appmetrica.analytics.impl

interface ScreenCallbacks {
    fun showDialog(destination: Destination)
    fun onDestroy()
    fun showMessage(message: String?)
    fun onBack()
    fun setProgressVisible(visible: Boolean)
    fun showEmptyState()
    fun showParams(params: Map<String, String>)
    fun onRetry()
    fun onLoadingStarted()
    fun hideLoading()
}
