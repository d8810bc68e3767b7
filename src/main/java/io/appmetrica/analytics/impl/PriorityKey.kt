/*
 * Defines a settings key whose equality and hash rest only on its priority field.
 */
package io.appmetrica.analytics.impl

class PriorityKey : TypedKey<SettingsAccessor>(TimeFormatFields.minuteField) {

    @JvmField
    val priority: PriorityLevel = PriorityLevel.ZERO

    /**
     * priority is always PriorityLevel.ZERO, so any two PriorityKey instances are equal and share
     * one hash code.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PriorityKey) {
            val ownPriority = this.priority
            val otherPriority = other.priority
            if (ownPriority == otherPriority) {
                return true
            }

            false
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return this.priority.hashCode()
    }
}
