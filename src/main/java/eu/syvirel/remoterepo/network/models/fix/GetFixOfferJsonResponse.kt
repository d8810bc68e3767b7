package eu.syvirel.remoterepo.network.models.fix

import eu.syvirel.remoterepo.network.qualifier.StringableData
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.s81

@cC0(generateAdapter = true)
data class GetFixOfferJsonResponse(
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddHHmmsshhmm) val expire_date: N00,
    val offer: Offer,
    val car_offer_set_uuid: String,
) : ZC0 {
    /**
     * properties and additional_data may be null. id, type, subtype and ui_affected_fields may
     * not.
     */
    @cC0(generateAdapter = true)
    data class Offer(
        val id: String,
        val type: String,
        val subtype: String,
        val properties: Properties?,
        val ui_affected_fields: UIAffectedFields,
        @StringableData val additional_data: String?,
    ) {
        @cC0(generateAdapter = true)
        data class Properties(
            val corporate_user_agreement: String,
        )

        /**
         * preacceptable_message is the only nullable field here.
         */
        @cC0(generateAdapter = true)
        data class UIAffectedFields(
            val accent_color: String,
            val preacceptable_message: PreacceptableMessage?,
            val screen_view: ScreenView,
        ) {
            @cC0(generateAdapter = true)
            data class PreacceptableMessage(
                val title: String,
                val description: String,
            )

            /**
             * price_subtitle, badge, old_price, destination_alert and paid_finishing_zone_id are
             * nullable. Every other field here has a non-null type and must have a value.
             */
            @cC0(generateAdapter = true)
            data class ScreenView(
                val price: String,
                val price_subtitle: String?,
                val badge: String?,
                val old_price: String?,
                val submit_button_text: String,
                val information: Information,
                val source_point: Point,
                val destination_point: Point,
                val destination_address: String,
                val finish_area: s81,
                val destination_alert: DestinationAlert?,
                val paid_finishing_zone_id: String?,
            ) {
                @cC0(generateAdapter = true)
                data class DestinationAlert(
                    val description: String,
                    val font_color: String,
                    val background_color: String,
                )

                @cC0(generateAdapter = true)
                data class Information(
                    val short: Short,
                    val detailed: Detailed,
                ) {
                    /**
                     * Inside Information, the name Short means this nested class, not
                     * kotlin.Short, so the field short: Short holds this type. A numeric short in
                     * this scope would need the full name kotlin.Short. Only left is non-null, so
                     * every Short carries at least one Info.
                     */
                    @cC0(generateAdapter = true)
                    data class Short(
                        val left: Info,
                        val middle: Info?,
                        val right: Info?
                    ) {
                        @cC0(generateAdapter = true)
                        data class Info(
                            val title: String,
                            val subtitle: String
                        )
                    }

                    @cC0(generateAdapter = true)
                    data class Detailed(
                        val title: String,
                        val button_text: String,
                        val link: String,
                        val description: String,
                    )
                }

                /**
                 * The coordinates are plain Doubles with no range check. source_point and
                 * destination_point both use this type.
                 */
                @cC0(generateAdapter = true)
                data class Point(
                    val latitude: Double,
                    val longitude: Double,
                )
            }
        }
    }
}
