/*
 * Value holder pairing padding and margin dimensions, with equality, hashing and text form derived
 * from both fields.
 */
package io.appmetrica.analytics.impl

class ViewState(val paddings: ViewDimensions,
    val margins: ViewDimensions) {

    constructor() : this(ViewDimensions.ZERO, ViewDimensions.ZERO)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewState) return false

        if (paddings != other.paddings) return false
        if (margins != other.margins) return false

        return true
    }

    override fun hashCode(): Int {
        var result = paddings.hashCode()
        // The hash mixes the two fields with a multiplier of 31, so swapping paddings and margins
        // usually changes it.
        result = 31 * result + margins.hashCode()
        return result
    }

    override fun toString(): String {
        return "ViewState(paddings=$paddings, margins=$margins)"
    }

}
