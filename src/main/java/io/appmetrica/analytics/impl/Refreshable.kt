/*
 * A single-method contract for any object that can be told to refresh.
 */
package io.appmetrica.analytics.impl

interface Refreshable {
    fun refresh()
}
