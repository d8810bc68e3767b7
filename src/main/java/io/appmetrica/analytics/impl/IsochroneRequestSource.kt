/*
 * A request contract that turns an isochrone request into a map of isochrones keyed by Int.
 */
package io.appmetrica.analytics.impl

interface IsochroneRequestSource : RequestContract<IsochroneRequestSource.IsochroneRequest, Map<Int, Isochrones.Isochrone>> {
    /**
     * When contoursMinutes is not given, contours default to 5, 10, 15 and 20 minutes.
     */
    data class IsochroneRequest(
        val center: LatLng,
        val isochroneContext: IsochroneContext,
        val contoursMinutes: IntArray = intArrayOf(5, 10, 15, 20)
    ) : UseCaseParams.Request {
        /**
         * These overrides are needed because a data class compares an IntArray by reference.
         * contentEquals and contentHashCode make two requests with the same minute values equal
         * and give them the same hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IsochroneRequest) return false

            if (center != other.center) return false
            if (isochroneContext != other.isochroneContext) return false
            if (!contoursMinutes.contentEquals(other.contoursMinutes)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = center.hashCode()
            result = 31 * result + isochroneContext.hashCode()
            result = 31 * result + contoursMinutes.contentHashCode()
            return result
        }
    }
}
