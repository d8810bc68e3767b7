/*
 * Request parameters for a radar search: polygon, coordinates, car models, optional corporate id
 * and start time, and duration.
 */
package io.appmetrica.analytics.impl

data class PostRadar(
    val isAutoReserve: Boolean,
    val corporateId: String?,
    val polygon: Polygon,
    val searchStartAt: DateTimeValue?,
    val carModelIdList: List<String>,
    val latitude: Double,
    val longitude: Double,
    val searchDuration: Int
) : RequestParams
