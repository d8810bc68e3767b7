/*
 * A digit specification over DateFieldAccessors.fieldAccessor, passing 4 and null to DigitsSpec,
 * with its padding mode fixed to ZERO.
 */
package io.appmetrica.analytics.impl

class ZeroLimitState : DigitsSpec<DateFieldsHolder>(DateFieldAccessors.fieldAccessor, 4, null) {
    @JvmField
    val mode: PaddingMode = PaddingMode.ZERO;

    override fun equals(obj: Any?): Boolean {
        if (obj is ZeroLimitState) {
            // mode is always ZERO, so any two instances are equal and share one constant hash,
            // whatever DigitsSpec holds.
            if (this.mode == obj.mode) {
                return true;
            }
        }
        return false;
    }

    override fun hashCode(): Int {
        return this.mode.hashCode() * 31 + false.hashCode();
    }
}
