/*
 * Data class pairing a list of GeoLocation values with a rentId string.
 */
package io.appmetrica.analytics.impl

data class PostUserLocationCollection(
    val listLocations: List<GeoLocation>,
    val rentId: String
) : UserLocationPayload
