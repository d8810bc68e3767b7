/*
 * Holds three int-encoded tracking states and gives them value equality, a matching hash and a
 * readable text form.
 */
package io.appmetrica.analytics.impl

// Each field holds a tracking state encoded as an int
class CanTrackIdentifiers (
    val canTrackGaid: Int, val canTrackHoaid: Int, val canTrackYandexAdvId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means an instance of a subclass never equals an instance of this
        // class.
        if (CanTrackIdentifiers::class.java != other?.javaClass) return false

        other as CanTrackIdentifiers

        if (canTrackGaid != other.canTrackGaid) return false
        if (canTrackHoaid != other.canTrackHoaid) return false
        return canTrackYandexAdvId == other.canTrackYandexAdvId
    }

    override fun hashCode(): Int {
        // Each field goes through UnboxedEnums.hashOf and is folded in with the usual
        // multiply-by-31 step, so objects that are equal get equal hashes.
        var result = UnboxedEnums.hashOf(canTrackGaid)
        result = 31 * result + UnboxedEnums.hashOf(canTrackHoaid)
        result = 31 * result + UnboxedEnums.hashOf(canTrackYandexAdvId)
        return result
    }

    override fun toString(): String {
        // TrackingState.nameOf turns each int into its name, so the text shows states rather than
        // raw numbers.
        return "CanTrackIdentifiers(canTrackGaid=" + TrackingState.nameOf(canTrackGaid) +
            ", canTrackHoaid=" + TrackingState.nameOf(canTrackHoaid) +
            ", canTrackYandexAdvId=" + TrackingState.nameOf(canTrackYandexAdvId) + ")"
    }
}
