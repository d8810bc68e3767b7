/*
 * Wraps a deposit-account package resource with a selection flag that starts from the resource's
 * isDefaultValue(). Equality and hashing cover both the flag and the resource, so toggling
 * selected changes how an instance compares and hashes.
 */
package io.appmetrica.analytics.impl

class BonusPack(
    val pack: InternalAccountEntity.DepositAccount.PackageResource
) {
    var selected: Boolean = pack.isDefaultValue()

    // The list's short names: a whether the pack is chosen, b the pack.
    val a get() = selected
    val b get() = pack

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BonusPack) {
            return false
        }
        // Two instances match only when both the flag and the pack match, so a toggled instance no
        // longer equals its former self.
        if (selected != other.selected) {
            return false
        }
        if (pack != other.pack) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val result = selected.hashCode() * 31
        return pack.hashCode() + result
    }

    override fun toString(): String = "BonusPack(selected=$selected, pack=$pack)"
}
