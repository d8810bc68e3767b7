/*
 * Holds a decoded car-list response: a list of cars plus a count. Each car carries its map
 * position, optional display data, icon links and a required map badge. Kotlin forbids null in the
 * non-nullable fields, so the coordinates, the clickable flag and mapBadge always hold a value
 * once a Car exists.
 */
package eu.syvirel.remoterepo.network.models.car

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

/**
 * GetCarsJsonResponseJsonAdapter reads and writes this class, and it needs both list and count in
 * the JSON.
 */
@cC0(generateAdapter = true)
data class GetCarsJsonResponse(
    val list: List<Car>,
    val count: Int,
) : ZC0 {
    @cC0(generateAdapter = true)
    data class Car(
        val idValue: String,
        val modelId: String,
        val modelName: String?,
        val modelType: String?,
        val plateNumber: String?,
        val angle: Float?,
        val noRefillDistance: Double?,
        val noRefillLabelColor: String?,
        val noRefillLabelClickable: Boolean,
        val fuelPercentage: Double?,
        val latitude: Double,
        val longitude: Double,
        val icons: CarIcons?,
        val options: List<String>?,
        val filters: List<String>?,
        val badgeText: String?,
        val carAboutId: String?,
        val businessArea: String?,
        val engineType: String?,
        val mapBadge: MapBadge,
    ) : ZC0 {
        /**
         * Every link defaults to null, so a CarIcons can be built with any of them left out.
         */
        @cC0(generateAdapter = true)
        data class CarIcons(
            val detailedPinUrl: String? = null,
            val dottedPinUrl: String? = null,
            val carFrontImageUrl: String? = null,
        )

        @cC0(generateAdapter = true)
        data class MapBadge(
            val textValue: String,
            val priorityValue: Int,
        )
    }
}
