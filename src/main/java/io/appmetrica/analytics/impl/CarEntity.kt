/*
 * Immutable record of one car's data for the map, usable as a MapMarkerItem, with nested types for
 * model class, engine kind, map badge and icon URLs.
 */
package io.appmetrica.analytics.impl

data class CarEntity(
    val id: String,
    val modelId: String,
    val modelName: String,
    val modelType: ModelType,
    val plateNumber: PlateNumber,
    val angle: Int,
    val noRefillDistance: Int,
    val noRefillLabelColor: Int?,
    val noRefillLabelClickable: Boolean,
    val fuelPercentage: Double?,
    val latitude: Double,
    val longitude: Double,
    val icons: CarIcons,
    val optionIds: List<String>,
    val filterIds: List<String>,
    val carAboutId: String?,
    val businessArea: String?,
    val engineType: EngineType,
    val mapBadge: MapBadge,
) : MapMarkerItem {
    /**
     * Built anew from latitude and longitude on each read, so it always matches them.
     */
    val latLng: LatLng get() = LatLng(latitude, longitude)

    /**
     * True only for an exact "car_rental" match; a null businessArea gives false.
     */
    val isCarRental get() = businessArea == "car_rental"

    data class MapBadge(
        val text: String,
        val priority: Int,
    )

    sealed interface EngineType {
        object Petrol : EngineType
        object Electric : EngineType

        /**
         * Carries the raw type string, which may be null.
         */
        data class Unknown(val type: String?) : EngineType
    }

    enum class ModelType {
        BLACK,
        CASUAL,
        UNKNOWN;
    }

    data class CarIcons(
        val detailedPinUrl: String?,
        val dottedPinUrl: String?,
        val carFrontImageUrl: String?,
    ) {
        /**
         * Prints under the label Icons rather than CarIcons, with the three URLs in declared
         * order.
         */
        override fun toString(): String {
            return "Icons(" +
                "detailedPinUrl=$detailedPinUrl, " +
                "dottedPinUrl=$dottedPinUrl, " +
                "carFrontImageUrl=$carFrontImageUrl" +
                ")"
        }
    }
}
