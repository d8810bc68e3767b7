/*
 * Setting snapshot whose equality and hash rest only on mode, which is fixed at DisplayMode.ZERO,
 * so any two instances compare equal.
 */
package io.appmetrica.analytics.impl

class ModeSnapshot : TypedSetting<SettingsAccessor>(TimeFormatFields.hourField, 2, null) {
    val mode: DisplayMode = DisplayMode.ZERO

    override fun equals(other: Any?): Boolean {
        if (other !is ModeSnapshot) return false
        if (this.mode != other.mode) return false
        return true
    }

    override fun hashCode(): Int {
        return this.mode.hashCode()
    }
}
