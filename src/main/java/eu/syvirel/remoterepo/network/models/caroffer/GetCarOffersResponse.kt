package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class GetCarOffersResponse(
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
    val expire_date: N00,
    val car_offer_set_uuid: String,
    val user_privileges_info: UserPrivilegesInfo?,
    val cards: List<Card>,
    val car_issues: CarIssues?,
    val autoreserve_offer_uuid: String?,
) : ZC0 {

    @cC0(generateAdapter = true)
    data class UserPrivilegesInfo(
        val cashback_percentage_text: String?,
        val casco_discount: CascoDiscount?,
    ) {
        @cC0(generateAdapter = true)
        data class CascoDiscount(
            val title: String,
            val subtitle: String?,
        )
    }

    @cC0(generateAdapter = true)
    data class Card(
        val brief_view: BriefView?,
        val detailed_view: DetailedView?,
        val action: Action,
    ) {

        @cC0(generateAdapter = true)
        sealed interface BriefView {
            @cC0(generateAdapter = true)
            data class RegularBriefView(
                val background_start_color: String,
                val background_end_color: String?,
                val content_color: String,
                val title: String,
                val subtitle: String,
                val badge: Badge?,
            ) : BriefView {
                companion object { const val TYPE = "regular_brief_card" }
            }

            /**
             * Has no TYPE constant and no fields, unlike RegularBriefView, so none of the type
             * strings here names it.
             */
            data object Unknown : BriefView
        }

        @cC0(generateAdapter = true)
        sealed interface DetailedView {
            @cC0(generateAdapter = true)
            data class RegularDetailedView(
                val background_start_color: String,
                val background_end_color: String?,
                val content_color: String,
                val title: String,
                val subtitle: String,
                val description_bullets: List<DescriptionBullet>?,
                val description: String?,
                val action_button: ActionButton?,
                val info_button_url: String?,
                val badge: Badge?,
            ) : DetailedView {
                @cC0(generateAdapter = true)
                data class ActionButton(
                    val background_color: String,
                    val text_color: String,
                    val text: String,
                )

                @cC0(generateAdapter = true)
                data class DescriptionBullet(
                    val icon_base64: String,
                    val text: String,
                )

                companion object { const val TYPE = "regular_detailed_card" }
            }

            /**
             * Has no TYPE constant and no fields, so nothing from the payload survives in it.
             */
            data object Unknown : DetailedView
        }

        @cC0(generateAdapter = true)
        data class Badge(
            val text: String,
            val background_color: String,
            val text_color: String,
        )

        @cC0(generateAdapter = true)
        sealed interface Action {
            /**
             * These two actions carry no data beyond their type string.
             */
            data object CardActionOpenFixPackage : Action { const val TYPE = "open_fix_package" }
            data object CardActionScrollToDetailedCards : Action { const val TYPE = "scroll_to_detailed_cards" }
            /**
             * The only Action with neither a TYPE constant nor a payload.
             */
            data object Unknown : Action

            @cC0(generateAdapter = true)
            data class CardActionOpenRegularCalc(
                val type: String,
                val calculator: Calculator,
            ) : Action {
                @cC0(generateAdapter = true)
                data class Calculator(
                    val title: String,
                    val time_title: String,
                    val distance_title: String,
                    val accent_color: String,
                    val submit_button_text: String,
                    val time_option_default_index: Int,
                    val time_options: List<TimeOption>,
                ) {
                    @cC0(generateAdapter = true)
                    data class TimeOption(
                        val selector_view: CalcSelectorView,
                        val distance_option_default_index: Int,
                        val distance_options: List<DistanceOption>,
                    ) {

                        @cC0(generateAdapter = true)
                        data class CalcSelectorView(
                            val value: String,
                            val unit: String,
                            val badge_text: String?,
                        )

                        @cC0(generateAdapter = true)
                        data class DistanceOption(
                            val selector_view: CalcSelectorView,
                            val offer_view: CalcOfferView,
                            val action: CardActionStartRent,
                        ) {

                            @cC0(generateAdapter = true)
                            data class CalcOfferView(
                                val title: String,
                                val summary: String?,
                                val description_first_line: DescriptionLine?,
                                val description_second_line: DescriptionLine?,
                                val time_description: String,
                                val distance_description: String,
                                val info_button_url: String?,
                            ) {
                                @cC0(generateAdapter = true)
                                data class DescriptionLine(
                                    val icon_base64: String,
                                    val text: String,
                                )
                            }
                        }
                    }
                }

                companion object { const val TYPE = "open_regular_calculator" }
            }

            @cC0(generateAdapter = true)
            data class CardActionStartRent(
                val user_agreement_url: String?,
                val preacceptable_message: PreacceptableMessage?,
                val offer_uuid: String,
                val corporate_id: String?,
            ) : Action {
                @cC0(generateAdapter = true)
                data class PreacceptableMessage(
                    val title: String,
                    val description: String,
                )

                companion object { const val TYPE = "start_rent" }
            }
        }
    }

    @cC0(generateAdapter = true)
    data class CarIssues(
        val location: Location?,
        val message: Message?,
    ) {
        @cC0(generateAdapter = true)
        data class Location(
            val latitude: Double,
            val longitude: Double,
            val radius: Int,
            val color: String,
            val opacity: Double,
        )

        @cC0(generateAdapter = true)
        data class Message(
            val message: String,
            val type: String,
        )
    }
}
