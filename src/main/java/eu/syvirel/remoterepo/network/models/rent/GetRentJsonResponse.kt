/*
 * Describes the response for a single rent as immutable data classes. The outer class holds the
 * identity, status, cost, reservation, car and geo parts, plus many optional blocks, each of them
 * a nested data class that may nest further types. No logic runs here: values are only stored, and
 * data classes supply equality, hashing, copy and toString. The outer class and Car implement ZC0,
 * every class carries cC0 with generateAdapter set, and freeUntil is the only field with a
 * datetime format annotation.
 */
package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.s81

/**
 * The required fields are id, status, visibleStatus, totalCost, reserveInfo, car and
 * geoInformation. Every other field is nullable, so consumers must treat a null block as absent
 * rather than empty. priceInformation can be null as a whole and can also hold null entries.
 */
@cC0(generateAdapter = true)
data class GetRentJsonResponse(
    val id: String,
    val activeRefillId: String?,
    val status: String,
    val visibleStatus: VisibleStatus,
    val statusProcessId: String?,
    val remoteEngineStartProcessRunning: Boolean?,
    val isRefillAvailable: Boolean?,
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
    val freeUntil: N00?,
    val totalCost: Measurement,
    val priceInformation: List<String?>?, //todo?: понять, какой формат ссылок для веба
    val reserveInfo: ReserveInfo,
    val car: Car,
    val geoInformation: GeoInformation,
    val rentDetails: RentDetails?,
    val taximeter: Taximeter?,
    val insurance: Insurance?,
    val liveness: Liveness?,
    val carLocationCorrection: LocationCorrection?,
    val locationIssue: LocationIssue?,
    val finishDestination: FinishDestination?,
    val refillPayment: RefillPayment?,
    val carReviewAfterRent: CarReviewAfterRent?
): ZC0 {
    /**
     * Both values are nullable strings, so a missing state stays null and is not mapped to any
     * status name here.
     */
    @cC0(generateAdapter = true)
    data class VisibleStatus(
        val nameValue: String?,
        val stateValue: String?, //todo? придумать, как это парсить в сам нейминг статуса для переключения в rent слое
    )

    /**
     * Both values are required, and no range or sign limit is enforced on them.
     */
    @cC0(generateAdapter = true)
    data class ReserveInfo(
        val freeDurationMinValue: Int,
        val pricePerMinValue: Double,
    )

    /**
     * geozone_group_id and cluster_id are required while status_panel is optional.
     */
    @cC0(generateAdapter = true)
    data class GeoInformation(
        val geozone_group_id: String,
        val cluster_id: String,
        val status_panel: StatusPanel?,
    ) {
        /**
         * The colours are plain strings, so their format is not validated here.
         */
        @cC0(generateAdapter = true)
        data class StatusPanel(
            val text_color: String, //todo?: возможно, заменит на color в будущем
            val background_color: String,
            val text: String,
        )
    }

    /**
     * Only id, modelId, noRefillLabelClickable, latitude, longitude and mapBadge are required. The
     * coordinates are non-null Doubles, so every car in this model has a position, while fuel,
     * angle and icons may be missing.
     */
    @cC0(generateAdapter = true)
    data class Car(
        val id: String,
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
        val filters: List<String>?,
        val hardware: CarHardware?,
        val badgeText: String?,
        val carAboutId: String?,
        val businessArea: String?,
        val engineType: String?,
        val mapBadge: MapBadge,
    ): ZC0 {
        /**
         * Each URL defaults to null, so a CarIcons built with no arguments has no images at all.
         */
        @cC0(generateAdapter = true)
        data class CarIcons(
            val detailed_pin_url: String? = null,
            val dotted_pin_url: String? = null,
            val car_side_image_url: String? = null,
        )

        /**
         * The single field defaults to null and is typed as String rather than Boolean, so callers
         * get its raw text.
         */
        @cC0(generateAdapter = true)
        data class CarHardware(
            val remote_engine_start_available: String? = null, //todo? понять тип
        )

        @cC0(generateAdapter = true)
        data class MapBadge(
            val text: String,
            val priority: Int,
        )
    }

    /**
     * All four blocks are optional, so a taximeter may exist with nothing to show, while most text
     * fields inside them are required.
     */
    @cC0(generateAdapter = true)
    data class Taximeter(
        val currentBalanceValue: CurrentBalance?,
        val infoBlocksValue: List<Info>?,
        val footnoteValue: Footnote?,
        val actionAboutValue: ActionAbout?,
    ) {
        /**
         * The remaining distance and time are optional Ints, so either can be null while
         * titleValue is always present.
         */
        @cC0(generateAdapter = true)
        data class CurrentBalance(
            val titleValue: String,
            val remainingDistanceKmValue: Int?,
            val remainingTimeSecValue: Int?,
        )

        @cC0(generateAdapter = true)
        data class Info(
            val titleValue: String,
            val listOfContentValue: List<Content>
        ) {
            @cC0(generateAdapter = true)
            data class Content(
                val leftTextValue: String,
                val rightTextValue: String,
            )
        }

        @cC0(generateAdapter = true)
        data class Footnote(
            val iconUrlValue: String?,
            val textValue: String,
        )

        @cC0(generateAdapter = true)
        data class ActionAbout(
            val messageTitleValue: String,
            val messageDescriptionValue: String,
            val buttonTextValue: String,
            val buttonLinkUrlValue: String,
        )
    }

    /**
     * amountValue is kept as text, so a cost such as "12.50" must be parsed by the caller before
     * any arithmetic, and both parts may be null.
     */
    @cC0(generateAdapter = true)
    data class Measurement(
        val amountValue: String?, //todo? поменять тип на Double? (нужно понять все ли приходит как строка и понять тип координат)
        val unitValue: String?,
    )

    /**
     * Unlike the top-level totalCost, totalCostValue here is a required Double, while each receipt
     * line reuses Measurement with a string amount. Nothing in this class reconciles the two
     * forms.
     */
    @cC0(generateAdapter = true)
    data class RentDetails(
        val totalDurationMinValue: Int,
        val receiptValue: List<ReceiptItem>,
        val typeOfRideValue: TypeOfRide,
        val totalCostValue: Double,
        val noteValue: String?,
    ) {
        @cC0(generateAdapter = true)
        data class ReceiptItem(
            val nameValue: String,
            val costValue: Measurement,
        )

        @cC0(generateAdapter = true)
        data class TypeOfRide(
            val contextValue: String,
            val typeValue: String,
        )
    }

    @cC0(generateAdapter = true)
    data class Insurance(
        val pdf_url: String,
    )

    //todo? связать с mission в будущем
    @cC0(generateAdapter = true)
    data class Liveness(
        val statusValue: String, //todo: заменить на енам
        val attemptsLeftValue: Int?,
        val attemptsMadeValue: Int?,
    )

    @cC0(generateAdapter = true)
    data class LocationCorrection(
        val titleValue: String,
        val descriptionValue: String,
        val actionButtonTextValue: String,
        val cancelButtonTextValue: String,
    )

    /**
     * Describes a circular area by its centre, integer radius, colour string and opacity. None of
     * these values is checked, so any number passes through unchanged.
     */
    @cC0(generateAdapter = true)
    data class LocationIssue(
        val latitudeValue: Double,
        val longitudeValue: Double,
        val radiusValue: Int,
        val colorValue: String,
        val opacityValue: Double,
    )

    /**
     * area uses type s81, point is a plain latitude and longitude pair, and paid_finishing_zone_id
     * is the only optional field.
     */
    @cC0(generateAdapter = true)
    data class FinishDestination(
        val area: s81,
        val point: Point,
        val paid_finishing_zone_id: String?,
    ) {
        @cC0(generateAdapter = true)
        data class Point(
            val latitude: Double,
            val longitude: Double,
        )
    }

    /**
     * typeValue is a free string, and articleUrlValue may be null.
     */
    @cC0(generateAdapter = true)
    data class RefillPayment(
        val typeValue: String,
        val articleUrlValue: String?,
    )

    /**
     * Both prepare and photo are required, and Prepare also requires its Alert, so a review block
     * is either complete or absent.
     */
    @cC0(generateAdapter = true)
    data class CarReviewAfterRent(
        val prepare: Prepare,
        val photo: Photo,
    ) {
        @cC0(generateAdapter = true)
        data class Prepare(
            val title: String,
            val description: String,
            val photosWarningMessage: String,
            val buttonAddPhoto: String,
            val buttonComplete: String,
            val buttonCancel: String,
            val alert: Alert,
        ) {
            @cC0(generateAdapter = true)
            data class Alert(
                val message: String,
                val description: String,
                val buttonAddPhoto: String,
                val buttonSkip: String,
            )
        }

        /**
         * title and subtitle are both required strings.
         */
        @cC0(generateAdapter = true)
        data class Photo(
            val title: String,
            val subtitle: String,
        )
    }
}
