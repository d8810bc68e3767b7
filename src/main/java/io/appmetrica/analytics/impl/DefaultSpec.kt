/*
 * Setting spec for the numeric state key whose equality and hash depend only on baseline, which is
 * fixed at ZERO, so any two instances compare equal.
 */
package io.appmetrica.analytics.impl

class DefaultSpec : SettingSpec<NumericSettingsState>(SettingKeys.numericState) {
    val baseline = BaselineMode.ZERO

    override fun equals(other: Any?): Boolean {
        if (other !is DefaultSpec) {
            return false
        }

        if (baseline != other.baseline) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return baseline.hashCode()
    }
}
