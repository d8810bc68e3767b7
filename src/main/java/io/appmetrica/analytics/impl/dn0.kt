/*
 * Declares dn0 as an iA1 from request type a to a List<pl0>; a holds geozone group and car IDs
 * plus an optional force flag.
 */
package io.appmetrica.analytics.impl

interface dn0 : iA1<dn0.a, List<pl0>> {
    data class a(
        val geozoneGroupId: String,
        val carId: String,
        val forceUpdate: Boolean = false,
    ) : IO1.a {
        /**
         * Prints the class as Request rather than a.
         */
        override fun toString(): String =
            "Request(geozoneGroupId=$geozoneGroupId, carId=$carId, forceUpdate=$forceUpdate)"
    }
}
