/*
 * Describes the car offer reply as a tree of immutable data classes: the top level holds the
 * expiry, the offer set id, optional privileges and issue data, and a list of cards. Each card
 * pairs an optional brief and detailed view with one required Action. The sealed BriefView,
 * DetailedView and Action hierarchies each add a field-less Unknown object beside their concrete
 * variants. The calculator action leads, through time and distance options, down to a
 * CardActionStartRent, the same type that can also stand alone as a card action.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

/**
 * Every class in this tree carries cC0 with generateAdapter = true, except the five data objects:
 * the three Unknown ones and the two parameterless actions.
 */
@cC0(generateAdapter = true)
data class GetCarOffersResponse(
    @DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)
    val expireDate: N00,
    val carOfferSetUuid: String,
    val userPrivilegesInfo: UserPrivilegesInfo?,
    val cards: List<Card>,
    val carIssues: CarIssues?,
    val autoreserveOfferUuid: String?,
) : ZC0 {

    /**
     * Both fields are nullable, so privileges may arrive with neither a cashback text nor a
     * discount, while a discount, when present, always has a title.
     */
    @cC0(generateAdapter = true)
    data class UserPrivilegesInfo(
        val cashbackPercentageTextValue: String?,
        val cascoDiscountValue: CascoDiscount?,
    ) {
        @cC0(generateAdapter = true)
        data class CascoDiscount(
            val title: String,
            val subtitle: String?,
        )
    }

    /**
     * briefView and detailedView are both nullable, so a card may carry only its action; the
     * action itself is required.
     */
    @cC0(generateAdapter = true)
    data class Card(
        val briefView: BriefView?,
        val detailedView: DetailedView?,
        val action: Action,
    ) {

        /**
         * Sealed, so a when over BriefView is exhaustive with RegularBriefView and
         * UnknownBriefView as its only cases.
         */
        @cC0(generateAdapter = true)
        sealed interface BriefView {
            @cC0(generateAdapter = true)
            data class RegularBriefView(
                val backgroundStartColorValue: String,
                val backgroundEndColorValue: String?,
                val contentColorValue: String,
                val titleValue: String,
                val subtitleValue: String,
                val badgeValue: Badge?,
            ) : BriefView {
                companion object { const val TYPE = "regular_brief_card" }
            }

            /**
             * It has no fields, so it keeps nothing of the content it stands for; callers can only
             * tell that the brief view was not a regular one.
             */
            data object UnknownBriefView : BriefView
        }

        @cC0(generateAdapter = true)
        sealed interface DetailedView {
            @cC0(generateAdapter = true)
            data class RegularDetailedView(
                val backgroundStartColorValue: String,
                val backgroundEndColorValue: String?,
                val contentColorValue: String,
                val titleValue: String,
                val subtitleValue: String,
                val descriptionBulletsValue: List<DescriptionBullet>?,
                val descriptionValue: String?,
                val actionButtonValue: ActionButton?,
                val infoButtonUrlValue: String?,
                val badgeValue: Badge?,
            ) : DetailedView {
                @cC0(generateAdapter = true)
                data class ActionButton(
                    val backgroundColorValue: String,
                    val textColorValue: String,
                    val textValue: String,
                )

                @cC0(generateAdapter = true)
                data class DescriptionBullet(
                    val iconBase64Value: String,
                    val textValue: String,
                )

                companion object { const val TYPE = "regular_detailed_card" }
            }

            /**
             * Like UnknownBriefView, it is a field-less object, so every instance is equal and
             * carries no content.
             */
            data object UnknownDetailedView : DetailedView
        }

        /**
         * Shared by the regular brief and detailed views; its colors are plain strings like the
         * other color fields here, and this class does not parse them.
         */
        @cC0(generateAdapter = true)
        data class Badge(
            val text: String,
            val backgroundColor: String,
            val textColor: String,
        )

        /**
         * Action has five variants: two parameterless objects, the calculator and start-rent
         * classes, and UnknownAction. The two object variants hold their TYPE directly, while the
         * data classes keep it in a companion object.
         */
        @cC0(generateAdapter = true)
        sealed interface Action {
            data object CardActionOpenFixPackage : Action { const val TYPE = "open_fix_package" }
            data object CardActionScrollToDetailedCards : Action { const val TYPE = "scroll_to_detailed_cards" }
            data object UnknownAction : Action

            /**
             * Unlike the other variants, it also stores a type property, so an instance carries
             * its own tag string beside the TYPE constant.
             */
            @cC0(generateAdapter = true)
            data class CardActionOpenRegularCalc(
                val type: String,
                val calculator: Calculator,
            ) : Action {
                /**
                 * Options nest two levels deep: each TimeOption owns its own list of
                 * DistanceOption, so the distance choices can differ for each time choice.
                 */
                @cC0(generateAdapter = true)
                data class Calculator(
                    val title: String,
                    val timeTitle: String,
                    val distanceTitle: String,
                    val accentColor: String,
                    val submitButtonText: String,
                    val timeOptionDefaultIndex: Int,
                    val timeOptions: List<TimeOption>,
                ) {
                    @cC0(generateAdapter = true)
                    data class TimeOption(
                        val selectorView: CalcSelectorView,
                        val distanceOptionDefaultIndex: Int,
                        val distanceOptions: List<DistanceOption>,
                    ) {

                        @cC0(generateAdapter = true)
                        data class CalcSelectorView(
                            val value: String,
                            val unit: String,
                            val badgeText: String?,
                        )

                        /**
                         * Each distance option bundles its display parts with a complete
                         * CardActionStartRent, so every time and distance pair carries its own
                         * offerUuid through that action.
                         */
                        @cC0(generateAdapter = true)
                        data class DistanceOption(
                            val selectorView: CalcSelectorView,
                            val offerView: CalcOfferView,
                            val action: CardActionStartRent,
                        ) {

                            @cC0(generateAdapter = true)
                            data class CalcOfferView(
                                val title: String,
                                val summary: String?,
                                val descriptionFirstLine: DescriptionLine?,
                                val descriptionSecondLine: DescriptionLine?,
                                val timeDescription: String,
                                val distanceDescription: String,
                                val infoButtonUrl: String?,
                            ) {
                                @cC0(generateAdapter = true)
                                data class DescriptionLine(
                                    val iconBase64: String,
                                    val text: String,
                                )
                            }
                        }
                    }
                }

                companion object { const val TYPE = "open_regular_calculator" }
            }

            /**
             * offerUuid is the only required field; the agreement URL, the pre-accept message and
             * corporateId may each be null.
             */
            @cC0(generateAdapter = true)
            data class CardActionStartRent(
                val userAgreementUrl: String?,
                val preacceptableMessage: PreacceptableMessage?,
                val offerUuid: String,
                val corporateId: String?,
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

    /**
     * Both parts are nullable, so issues may carry a map location, a message, both or neither.
     */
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

        /**
         * The message text and its type are both free strings; this class does not limit type to
         * any set of values.
         */
        @cC0(generateAdapter = true)
        data class Message(
            val message: String,
            val type: String,
        )
    }
}
