package eu.syvirel.remoterepo.network.models.car

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

/**
 * Neither list nor count has a default, so a payload missing either key cannot be turned into this
 * object.
 */
@cC0(generateAdapter = true)
data class GetCarsJsonResponse(
    val list: List<Car>,
    val count: Int,
) : ZC0 {
    @cC0(generateAdapter = true)
    data class Car(
        val id: String,
        val model_id: String,
        val model_name: String?,
        val model_type: String?,
        val plate_number: String?,
        val angle: Float?,
        val no_refill_distance: Double?,
        val no_refill_label_color: String?,
        val no_refill_label_clickable: Boolean,
        val fuel_percentage: Double?,
        val latitude: Double,
        val longitude: Double,
        val icons: CarIcons?,
        val options: List<String>?,
        val filters: List<String>?,
        val badge_text: String?,
        val car_about_id: String?,
        val business_area: String?,
        val engine_type: String?,
        val map_badge: MapBadge,
    ) : ZC0 {
        /**
         * Every URL defaults to null, so a CarIcons can be built with any subset of them.
         */
        @cC0(generateAdapter = true)
        data class CarIcons(
            val detailed_pin_url: String? = null,
            val dotted_pin_url: String? = null,
            val car_front_image_url: String? = null,
        )

        @cC0(generateAdapter = true)
        data class MapBadge(
            val text: String,
            val priority: Int,
        )
    }
}
