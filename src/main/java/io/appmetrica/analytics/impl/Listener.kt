/*
 * Single-method callback interface, so a lambda can be passed wherever a Listener is needed.
 */
package io.appmetrica.analytics.impl

fun interface Listener {
    fun onEvent()
}
