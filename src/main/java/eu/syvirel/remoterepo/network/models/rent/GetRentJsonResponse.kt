package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.s81

/**
 * Non-null constructor parameters must always receive a value, while nullable ones cover blocks
 * the response may omit. The top-level total_cost is a Measurement with a string amount, but
 * RentDetails.total_cost is a plain Double, so the two are not interchangeable. free_until is
 * nullable and, when set, follows the yyyyMMddTHHmmssZ pattern.
 */
@cC0(generateAdapter = true)
data class GetRentJsonResponse(
    val id: String,
    val active_refill_id: String?,
    val status: String,
    val visible_status: VisibleStatus,
    val status_process_id: String?,
    val is_remote_engine_start_process_running: Boolean?,
    val is_refill_available: Boolean?,
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
    val free_until: N00?,
    val total_cost: Measurement,
    val price_information: List<String>?, //todo?: понять, какой формат ссылок для веба
    val reserve_info: ReserveInfo,
    val car: Car,
    val geo_information: GeoInformation,
    val rent_details: RentDetails?,
    val taximeter: Taximeter?,
    val insurance: Insurance?,
    val liveness: Liveness?,
    val car_location_correction: LocationCorrection?,
    val location_issue: LocationIssue?,
    val finish_destination: FinishDestination?,
    val refill_payment: RefillPayment?,
    val car_review_after_rent: CarReviewAfterRent?
): ZC0 {
    /**
     * The object itself is required, but both fields are nullable, so a present VisibleStatus may
     * still carry no name or state.
     */
    @cC0(generateAdapter = true)
    data class VisibleStatus(
        val name: String?,
        val state: String?, //todo? придумать, как это парсить в сам нейминг статуса для переключения в rent слое
    )

    /**
     * Both values are required; the suffixes give the units, minutes for the free period and a
     * price per minute.
     */
    @cC0(generateAdapter = true)
    data class ReserveInfo(
        val free_duration_min: Int,
        val price_per_min: Double,
    )

    @cC0(generateAdapter = true)
    data class GeoInformation(
        val geozone_group_id: String,
        val cluster_id: String,
        val status_panel: StatusPanel?,
    ) {
        @cC0(generateAdapter = true)
        data class StatusPanel(
            val text_color: String, //todo?: возможно, заменит на color в будущем
            val background_color: String,
            val text: String,
        )
    }

    /**
     * Position and map_badge are always present, while icons, hardware and label details may be
     * missing. no_refill_label_clickable is a non-null Boolean even though the other no_refill
     * fields are optional.
     */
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
        val filters: List<String>?,
        val hardware: CarHardware?,
        val badge_text: String?,
        val car_about_id: String?,
        val business_area: String?,
        val engine_type: String?,
        val map_badge: MapBadge,
    ): ZC0 {
        /**
         * Every field defaults to null, so a CarIcons, like a CarHardware, can be built with no
         * arguments; the other nested classes need every parameter.
         */
        @cC0(generateAdapter = true)
        data class CarIcons(
            val detailed_pin_url: String? = null,
            val dotted_pin_url: String? = null,
            val car_side_image_url: String? = null,
        )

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

    @cC0(generateAdapter = true)
    data class Taximeter(
        val current_balance_block: CurrentBalance?,
        val info_blocks: List<Info>?,
        val footnote_block: Footnote?,
        val action_about: ActionAbout?,
    ) {
        /**
         * Distance is in kilometres and time in seconds, and either may be null independently of
         * the other.
         */
        @cC0(generateAdapter = true)
        data class CurrentBalance(
            val title: String,
            val remaining_distance_km: Int?,
            val remaining_time_sec: Int?,
        )

        @cC0(generateAdapter = true)
        data class Info(
            val title: String,
            val list_of_content: List<Content>
        ) {
            @cC0(generateAdapter = true)
            data class Content(
                val left_text: String,
                val right_text: String,
            )
        }

        @cC0(generateAdapter = true)
        data class Footnote(
            val icon_url: String?,
            val text: String,
        )

        @cC0(generateAdapter = true)
        data class ActionAbout(
            val message_title: String,
            val message_description: String,
            val button_text: String,
            val button_link_url: String,
        )
    }

    /**
     * Both amount and unit are nullable, so a Measurement may hold neither.
     */
    @cC0(generateAdapter = true)
    data class Measurement(
        val amount: String?, //todo? поменять тип на Double? (нужно понять все ли приходит как строка и понять тип координат)
        val unit: String?,
    )

    /**
     * total_duration_min and the receipt list are required, though the list may still be empty.
     */
    @cC0(generateAdapter = true)
    data class RentDetails(
        val total_duration_min: Int,
        val receipt: List<ReceiptItem>,
        val type_of_ride: TypeOfRide,
        val total_cost: Double,
        val note: String?,
    ) {
        @cC0(generateAdapter = true)
        data class ReceiptItem(
            val name: String,
            val cost: Measurement,
        )

        @cC0(generateAdapter = true)
        data class TypeOfRide(
            val context: String,
            val type: String,
        )
    }

    @cC0(generateAdapter = true)
    data class Insurance(
        val pdf_url: String,
    )

    //todo? связать с mission в будущем
    @cC0(generateAdapter = true)
    data class Liveness(
        val status: String, //todo: заменить на енам
        val attempts_left: Int?,
        val attempts_made: Int?,
    )

    @cC0(generateAdapter = true)
    data class LocationCorrection(
        val title: String,
        val description: String,
        val action_button_text: String,
        val cancel_button_text: String,
    )

    @cC0(generateAdapter = true)
    data class LocationIssue(
        val latitude: Double,
        val longitude: Double,
        val radius: Int,
        val color: String,
        val opacity: Double,
    )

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

    @cC0(generateAdapter = true)
    data class RefillPayment(
        val type: String,
        val article_url: String?,
    )

    @cC0(generateAdapter = true)
    data class CarReviewAfterRent(
        val prepare: Prepare,
        val photo: Photo,
    ) {
        @cC0(generateAdapter = true)
        data class Prepare(
            val title: String,
            val description: String,
            val photos_warning_message: String,
            val button_add_photo: String,
            val button_complete: String,
            val button_cancel: String,
            val alert: Alert,
        ) {
            @cC0(generateAdapter = true)
            data class Alert(
                val message: String,
                val description: String,
                val button_add_photo: String,
                val button_skip: String,
            )
        }

        @cC0(generateAdapter = true)
        data class Photo(
            val title: String,
            val subtitle: String,
        )
    }
}
