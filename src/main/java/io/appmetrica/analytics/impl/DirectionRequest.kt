/*
 * Holds the origin and destination coordinates of a direction request plus a route context string,
 * with value equality, hashing and a readable toString written out by hand.
 */
package io.appmetrica.analytics.impl

class DirectionRequest(
    @JvmField val originLongitude: Double,
    @JvmField val originLatitude: Double,
    @JvmField val destinationLongitude: Double,
    @JvmField val destinationLatitude: Double,
    @JvmField val routeContext: String
) {
    /**
     * Coordinates are compared with Double.compareTo rather than ==, so NaN equals NaN while 0.0
     * and -0.0 are unequal, which matches how Double.hashCode treats them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectionRequest) return false

        if (originLongitude.compareTo(other.originLongitude) != 0) return false
        if (originLatitude.compareTo(other.originLatitude) != 0) return false
        if (destinationLongitude.compareTo(other.destinationLongitude) != 0) return false
        if (destinationLatitude.compareTo(other.destinationLatitude) != 0) return false
        if (routeContext != other.routeContext) return false

        return true
    }

    /**
     * Folds each field's hash into the running result with the usual multiplier 31, in field
     * order, so requests that are equal always hash the same.
     */
    override fun hashCode(): Int {
        var result = originLongitude.hashCode()
        result = 31 * result + originLatitude.hashCode()
        result = 31 * result + destinationLongitude.hashCode()
        result = 31 * result + destinationLatitude.hashCode()
        result = 31 * result + routeContext.hashCode()
        return result
    }

    override fun toString(): String {
        return "DirectionRequest(" +
            "originLongitude=$originLongitude, " +
            "originLatitude=$originLatitude, " +
            "destinationLongitude=$destinationLongitude, " +
            "destinationLatitude=$destinationLatitude, " +
            "routeContext=$routeContext)"
    }
}
