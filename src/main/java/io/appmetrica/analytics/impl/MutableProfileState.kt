/*
 * Holds a profile as three groups of values plus an optional label. first to fifth go to
 * primaryFields. duration, position, width, height, style and config go to secondaryFields.
 * enabled, count, minimum and maximum go to tertiaryFields. Every accessor reads and writes
 * straight through to its group, so the groups are the only storage. copy, equals and hashCode all
 * work over the same four parts.
 */
package io.appmetrica.analytics.impl

class MutableProfileState(
    primaryFields: PrimaryValues = PrimaryValues(),
    secondaryFields: SecondaryValues = SecondaryValues(),
    tertiaryFields: MutableZoneOffset = MutableZoneOffset(),
    var label: String? = null,
) : ProfileState, SettingsAccessor,
    NumericSettingsState, Copyable {

    /**
     * The holders passed to the constructor are stored as given, so any other reference to the
     * same holder sees every change made through this object's setters.
     */
    val primaryFields: PrimaryValues =
        primaryFields
    val secondaryFields: SecondaryValues =
        secondaryFields
    val tertiaryFields: MutableZoneOffset =
        tertiaryFields

    /**
     * Reads and writes primaryFields directly; second to fifth follow the same pattern.
     */
    override var first: Int?
        get() = primaryFields.first
        set(value) {
            primaryFields.first = value
        }

    override var second: Int?
        get() = primaryFields.second
        set(value) {
            primaryFields.second = value
        }

    override var third: Int?
        get() = primaryFields.third
        set(value) {
            primaryFields.third = value
        }

    override var fourth: Int?
        get() = primaryFields.fourth
        set(value) {
            primaryFields.fourth = value
        }

    override var fifth: Int?
        get() = primaryFields.fifth
        set(value) {
            primaryFields.fifth = value
        }

    /**
     * The primary and secondary groups come from their own copy calls. The tertiary group is a new
     * MutableZoneOffset built from the current enabled, count, minimum and maximum, so setters on
     * the copy never reach this object's tertiary holder.
     */
    override fun copy(): Any {
        return MutableProfileState(
            primaryFields = primaryFields.copy(),
            secondaryFields = secondaryFields.copy(),
            tertiaryFields = MutableZoneOffset(
                tertiaryFields.enabled,
                tertiaryFields.count,
                tertiaryFields.minimum,
                tertiaryFields.maximum
            ),
            label = label,
        )
    }

    /**
     * Checks the type first, then the groups and the label in order, and stops at the first
     * mismatch. Two states are equal only when all four parts are equal.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is MutableProfileState -> false
        primaryFields != other.primaryFields -> false
        secondaryFields != other.secondaryFields -> false
        tertiaryFields != other.tertiaryFields -> false
        label != other.label -> false
        else -> true
    }

    override fun hashCode(): Int {
        // XORs the hashes of the four parts that equals compares, with a null label counting as 0.
        // Since every part is mutable, a change made through any setter can change the hash.
        return primaryFields.hashCode() xor secondaryFields.hashCode() xor tertiaryFields.hashCode() xor (label?.hashCode()
            ?: 0)
    }

    override var enabled: Boolean?
        get() = tertiaryFields.enabled
        set(value) {
            tertiaryFields.enabled = value
        }
    /**
     * minimum is backed by minutes.
     */
    override var minimum: Int?
        get() = tertiaryFields.minimum
        set(value) {
            tertiaryFields.minimum = value
        }
    override var maximum: Int?
        get() = tertiaryFields.maximum
        set(value) {
            tertiaryFields.maximum = value
        }
    /**
     * count is backed by hours.
     */
    override var count: Int?
        get() = tertiaryFields.count
        set(value) {
            tertiaryFields.count = value
        }
    /**
     * These six properties delegate to secondaryFields; config is the only non-null one.
     */
    override var duration: Int?
        get() = secondaryFields.duration
        set(value) {
            secondaryFields.duration = value
        }
    override var position: Int?
        get() = secondaryFields.position
        set(value) {
            secondaryFields.position = value
        }
    override var width: Int?
        get() = secondaryFields.width
        set(value) {
            secondaryFields.width = value
        }
    override var height: Int?
        get() = secondaryFields.height
        set(value) {
            secondaryFields.height = value
        }
    override var style: Style?
        get() = secondaryFields.style
        set(value) {
            secondaryFields.style = value
        }
    override var config: DecimalFraction
        get() = secondaryFields.config
        set(value) {
            secondaryFields.config = value
        }
}
