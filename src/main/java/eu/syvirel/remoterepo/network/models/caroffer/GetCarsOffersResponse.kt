package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.qualifier.StringableData
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.MM0
import io.appmetrica.analytics.impl.dN0
import io.appmetrica.analytics.impl.r50

/**
 * Every field except location_issue and issue_message is non-null, so a response missing any of
 * the others cannot be built as this class.
 */
@MM0(generateAdapter = true)
data class GetCarsOffersResponse(
    val car_offer_set_uuid: String,
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddHHmmsshhmm)
    val expire_date: r50,
    val offers: List<Offer>,
    val offers_stacks: List<OffersStack>,
    val location_issue: LocationIssue?,
    val issue_message: IssueMessage?,
) : dN0 {
    // Excluded from equals, hashCode and toString.
    var label: String = ""

    @MM0(generateAdapter = true)
    data class LocationIssue(
        val latitude: Double,
        val longitude: Double,
        val radius: Int,
        val color: String,
        val opacity: Double
    )

    /**
     * Data class equality covers every constructor field, so two offers with the same id but
     * different contents are not equal.
     */
    @MM0(generateAdapter = true)
    data class Offer(
        val id: String,
        val weight: Int,
        val type: String?,
        val subtype: String?,
        val is_default: Boolean?,
        val properties: OfferProperties?,
        val ui_affected_fields: OfferUIAffectedFields,
        @StringableData val additional_data: String?,
    ) : dN0 {
        @MM0(generateAdapter = true)
        data class OfferProperties(
            val corporate_user_agreement: String?,
        )

        @MM0(generateAdapter = true)
        data class OfferUIAffectedFields(
            val submit_action_flow: String?,
            val accent_color: String?,
            val collapsed: Collapsed,
            val expanded: Expanded,
            val preacceptable_message: PreacceptableMessage?
        ) {
            /**
             * price is the only required field here, while title, subtitle and badge may be
             * absent.
             */
            @MM0(generateAdapter = true)
            data class Collapsed(
                val price: String,
                val title: CollapsedText?,
                val subtitle: CollapsedText?,
                val badge: Badge?
            ) {
                /**
                 * text is nullable even when a CollapsedText is present, so a non-null title or
                 * subtitle does not guarantee any text.
                 */
                @MM0(generateAdapter = true)
                data class CollapsedText(
                    val text: String?
                )
            }

            /**
             * Only title and summary are required, so both actions and the badge may be null.
             */
            @MM0(generateAdapter = true)
            data class Expanded(
                val title: String,
                val summary: String,
                val description: String?,
                val action_submit: ExpandedAction?,
                val action_about: ExpandedAction?,
                val badge: Badge?
            ) {
                @MM0(generateAdapter = true)
                data class ExpandedAction(
                    val text: String?,
                    val icon: String?,
                    val link: String?
                )
            }

            @MM0(generateAdapter = true)
            data class PreacceptableMessage(
                val title: String,
                val description: String
            )

            /**
             * Collapsed and Expanded share this type, and only text is required.
             */
            @MM0(generateAdapter = true)
            data class Badge(
                val text: String,
                val background_color: String?,
                val text_color: String?
            )
        }
    }

    /**
     * The same Offer type is used here and in the top-level offers list, so equal entries compare
     * equal across both.
     */
    @MM0(generateAdapter = true)
    data class OffersStack(val offers: List<Offer>)

    @MM0(generateAdapter = true)
    data class IssueMessage(
        val message: String,
        val type: String,
    )

}
