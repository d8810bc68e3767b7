/*
 * Immutable holder for one flag, printed under its JSON key ignore_in_foreground.
 */
package eu.syvirel.app.pushnotifications.payload

import io.appmetrica.analytics.impl.cC0

@cC0(
    generateAdapter = true
)
data class IgnoreInForeground(
    val ignoreInForeground: Boolean
) {
    override fun toString(): String {
        return "IgnoreInForeground(ignore_in_foreground=$ignoreInForeground)"
    }
}
