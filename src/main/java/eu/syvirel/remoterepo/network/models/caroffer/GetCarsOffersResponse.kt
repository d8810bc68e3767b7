/*
 * Models the response to a car-offer request as immutable data classes: an offer-set identifier,
 * an expiry date, a flat list of offers, the same Offer type grouped into stacks, and optional
 * location and issue details. Each offer nests display data for a collapsed and an expanded state.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.qualifier.StringableData
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.MM0
import io.appmetrica.analytics.impl.ApiResponse
import io.appmetrica.analytics.impl.FreeUntil

/**
 * rawResponse is declared in the class body rather than the constructor, so it must be assigned
 * after the object is built.
 */
@MM0(generateAdapter = true)
data class GetCarsOffersResponse(
    val car_offer_set_uuid: String,
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddHHmmsshhmm)
    val expire_date: FreeUntil,
    val offers: List<Offer>,
    val offers_stacks: List<OffersStack>,
    val location_issue: LocationIssue?,
    val issue_message: IssueMessage?,
) : ApiResponse {
    // Excluded from equals, hashCode and toString.
    var rawResponse: String = ""

    /**
     * Each field is required whenever a location issue is present.
     */
    @MM0(generateAdapter = true)
    data class LocationIssue(
        val latitudeValue: Double,
        val longitudeValue: Double,
        val radiusValue: Int,
        val colorValue: String,
        val opacityValue: Double
    )

    /**
     * Of the nested objects, only uiAffectedFieldsValue is required. Type, subtype, the default
     * flag, properties and the extra data may all be null.
     */
    @MM0(generateAdapter = true)
    data class Offer(
        val idValue: String,
        val weightValue: Int,
        val typeValue: String?,
        val subtypeValue: String?,
        val isDefaultValue: Boolean?,
        val propertiesValue: OfferProperties?,
        val uiAffectedFieldsValue: OfferUIAffectedFields,
        @StringableData val additionalDataValue: String?,
    ) : ApiResponse {
        @MM0(generateAdapter = true)
        data class OfferProperties(
            val corporateUserAgreementValue: String?,
        )

        @MM0(generateAdapter = true)
        data class OfferUIAffectedFields(
            val submitActionFlowValue: String?,
            val accentColorValue: String?,
            val collapsedValue: Collapsed,
            val expandedValue: Expanded,
            val preacceptableMessageValue: PreacceptableMessage?
        ) {
            /**
             * title and subtitle wrap a nullable text in a nullable holder, so either level can be
             * missing.
             */
            @MM0(generateAdapter = true)
            data class Collapsed(
                val priceValue: String,
                val titleValue: CollapsedText?,
                val subtitleValue: CollapsedText?,
                val badgeValue: Badge?
            ) {
                @MM0(generateAdapter = true)
                data class CollapsedText(
                    val textValue: String?
                )
            }

            /**
             * Title and summary are required. Each action's text, icon and link are optional.
             */
            @MM0(generateAdapter = true)
            data class Expanded(
                val titleValue: String,
                val summaryValue: String,
                val descriptionValue: String?,
                val actionSubmitValue: ExpandedAction?,
                val actionAboutValue: ExpandedAction?,
                val badgeValue: Badge?
            ) {
                @MM0(generateAdapter = true)
                data class ExpandedAction(
                    val textValue: String?,
                    val iconValue: String?,
                    val linkValue: String?
                )
            }

            @MM0(generateAdapter = true)
            data class PreacceptableMessage(
                val titleValue: String,
                val descriptionValue: String
            )

            /**
             * Both the collapsed and expanded states use Badge.
             */
            @MM0(generateAdapter = true)
            data class Badge(
                val textValue: String,
                val backgroundColorValue: String?,
                val textColorValue: String?
            )
        }
    }

    /**
     * Stacks hold whole Offer objects, not ids. Data-class equality therefore matches a stacked
     * offer to its copy in offers only when every field is equal.
     */
    @MM0(generateAdapter = true)
    data class OffersStack(val offersValue: List<Offer>)

    @MM0(generateAdapter = true)
    data class IssueMessage(
        val message: String,
        val type: String,
    )

}
