/*
 * Single-method callback, so a lambda can serve as the listener.
 */
package io.appmetrica.analytics.impl

internal fun interface OnRefreshListener {
    fun onRefresh()
}
