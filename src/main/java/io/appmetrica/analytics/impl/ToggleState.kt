/*
 * Resettable switch that keeps separate enabled and visible flags.
 */
package io.appmetrica.analytics.impl

interface ToggleState : Resettable {
    fun isEnabled(): Boolean

    fun setEnabled(enabled: Boolean)
    fun setVisible(visible: Boolean)
    fun isVisible(): Boolean
}
