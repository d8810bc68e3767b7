/*
 * Immutable snapshot of four network condition flags, with data class equality and copy.
 */
package io.appmetrica.analytics.impl

data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean
) {
}
