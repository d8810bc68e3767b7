/*
 * Request contract that sends a PostRadar and yields a RadarResult; its Request holds the
 * PostRadar payload.
 */
package io.appmetrica.analytics.impl

interface PostRadarContract : RequestContract<PostRadarContract.Request, RadarResult> {
    data class Request(
        val postRadar: PostRadar,
    ) : Operation.Companion {
        /**
         * Builds the PostRadar from these fields, passed on in the same order, so callers need not
         * construct it themselves.
         */
        constructor(
            isAutoReserve: Boolean,
            corporateId: String?,
            polygon: GeoJsonFeature,
            searchStartAt: DateTimeValue?,
            carModelIdList: List<String>,
            latitude: Double,
            longitude: Double,
            searchDuration: Int
        ) : this(
            PostRadar(
                isAutoReserve,
                corporateId,
                polygon,
                searchStartAt,
                carModelIdList,
                latitude,
                longitude,
                searchDuration
            )
        )
    }
}
