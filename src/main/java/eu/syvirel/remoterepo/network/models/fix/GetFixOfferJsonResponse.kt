/*
 * Nested immutable data classes model the response to a fix-offer request: an expiry moment, one
 * offer and the UUID of a car offer set. The offer holds its identity (id, type, subtype),
 * optional properties, opaque additional data and the fields that drive the offer screen. Each
 * nesting level matches one level of the response, and every class carries the same annotation
 * with generateAdapter = true. The classes define no behaviour, and nullable fields mark the parts
 * a response may omit.
 */
package eu.syvirel.remoterepo.network.models.fix

import eu.syvirel.remoterepo.network.qualifier.StringableData
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0
import io.appmetrica.analytics.impl.s81

/**
 * expireDate is read with the yyyyMMddHHmmsshhmm pattern named on its annotation, so a value in
 * any other layout does not match that declared format.
 */
@cC0(generateAdapter = true)
data class GetFixOfferJsonResponse(
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddHHmmsshhmm) val expireDate: N00,
    val offer: Offer,
    val carOfferSetUuid: String,
) : ZC0 {
    /**
     * properties and additionalData may both be null; additionalData is tagged StringableData and
     * kept as a raw String.
     */
    @cC0(generateAdapter = true)
    data class Offer(
        val id: String,
        val type: String,
        val subtype: String,
        val properties: Properties?,
        val uiAffectedFields: UIAffectedFields,
        @StringableData val additionalData: String?,
    ) {
        @cC0(generateAdapter = true)
        data class Properties(
            val corporateUserAgreement: String,
        )

        /**
         * Only preacceptableMessage is optional, and screenView is always required.
         */
        @cC0(generateAdapter = true)
        data class UIAffectedFields(
            val accentColor: String,
            val preacceptableMessage: PreacceptableMessage?,
            val screenView: ScreenView,
        ) {
            @cC0(generateAdapter = true)
            data class PreacceptableMessage(
                val title: String,
                val description: String,
            )

            /**
             * Prices and the badge are Strings, not numbers. Subtitle, badge, old price,
             * destination alert and paid-zone id are nullable; every other field is required.
             */
            @cC0(generateAdapter = true)
            data class ScreenView(
                val readPriceValue: String,
                val readPriceSubtitleValue: String?,
                val readBadgeValue: String?,
                val readOldPriceValue: String?,
                val readSubmitButtonTextValue: String,
                val readInformationValue: Information,
                val readSourcePointValue: Point,
                val readDestinationPointValue: Point,
                val readDestinationAddressValue: String,
                val readFinishAreaValue: s81,
                val readDestinationAlertValue: DestinationAlert?,
                val readPaidFinishingZoneIdValue: String?,
            ) {
                @cC0(generateAdapter = true)
                data class DestinationAlert(
                    val readDescription: String,
                    val readFontColor: String,
                    val readBackgroundColor: String,
                )

                /**
                 * Inside Information, the name Short refers to the nested class below and not to
                 * kotlin.Short, so readShortInfo has that class as its type.
                 */
                @cC0(generateAdapter = true)
                data class Information(
                    val readShortInfo: Short,
                    val readDetailed: Detailed,
                ) {
                    /**
                     * The left cell is required, while the middle and right cells may be absent.
                     */
                    @cC0(generateAdapter = true)
                    data class Short(
                        val readLeft: Info,
                        val readMiddle: Info?,
                        val readRight: Info?
                    ) {
                        @cC0(generateAdapter = true)
                        data class Info(
                            val readTitle: String,
                            val readSubtitle: String
                        )
                    }

                    @cC0(generateAdapter = true)
                    data class Detailed(
                        val readTitle: String,
                        val readButtonText: String,
                        val readLink: String,
                        val readDescription: String,
                    )
                }

                /**
                 * Coordinates are plain Doubles, and nothing here checks their ranges.
                 */
                @cC0(generateAdapter = true)
                data class Point(
                    val readLatitude: Double,
                    val readLongitude: Double,
                )
            }
        }
    }
}
