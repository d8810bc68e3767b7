/*
 * Models a car offer as nested immutable data classes, with one mutable holder for client-side
 * trip figures. Each offer carries a list of cards, and each card pairs an optional brief view and
 * an optional detailed view with one CardAction. Sealed interfaces close the set of views, actions
 * and message types, so an exhaustive when must handle every case, the unknown ones included. In
 * the calculator action, time options hold distance options, and each distance option ends in a
 * CardActionStartRent that carries an offer uuid.
 */
package io.appmetrica.analytics.impl

/**
 * Equality, hashCode and copy are generated over all seven constructor properties, meta included.
 * Two offers with the same server data but different local meta are therefore not equal.
 */
internal data class CarOffer(
    val carOfferSetUuid: String,
    val expireDate: FreeUntil,
    val userPrivilegesInfo: UserPrivilegesInfo,
    val cards: List<CarAction>,
    val carIssues: CarIssues,
    val autoreserveOfferUuid: String?,
    // поля ниже не приезжают с сервера, проставлятся на клиенте
    val meta: LocalMeta = LocalMeta()
) : Entity {

    /**
     * Both fields are nullable, so an instance with neither a cashback text nor a discount is
     * valid.
     */
    data class UserPrivilegesInfo(
        val cashbackPercentageText: String?,
        val cascoDiscount: CascoDiscount?
    ) {

        data class CascoDiscount(
            val title: String,
            val subtitle: String?
        )
    }

    /**
     * These are var fields in a data class, so changing them also changes the equals and hashCode
     * results of the LocalMeta and of any CarOffer that holds it. Both values start as null until
     * they are set.
     */
    data class LocalMeta(
        var distanceToCar: Int? = null,
        var travelTimeToCar: Int? = null
    )

    /**
     * Either view may be null, but the action is always present, so a card with no view still
     * carries something to run.
     */
    data class CarAction(
        val briefView: BriefView?,
        val detailedView: DetailedView?,
        val action: CardAction
    ) {

        sealed interface BriefView {

            data class RegularBriefView(
                val backgroundStartColor: Int,
                val backgroundEndColor: Int?,
                val contentColor: Int,
                val title: String,
                val subtitle: String,
                val badge: Badge?
            ) : BriefView

            /**
             * UnknownBriefView is an object with no data. Because the interface is sealed, an
             * exhaustive when must give this case its own branch.
             */
            data object UnknownBriefView : BriefView
        }

        /**
         * This mirrors BriefView: one regular data case plus an UnknownDetailedView object with no
         * data.
         */
        sealed interface DetailedView {

            data class RegularDetailedView(
                val backgroundStartColor: Int,
                val backgroundEndColor: Int?,
                val contentColor: Int,
                val title: String,
                val subtitle: String,
                val descriptionBullets: List<DescriptionBullet>?,
                val description: String?,
                val actionButton: ActionButton?,
                val infoButtonUrl: String?,
                val badge: Badge?
            ) : DetailedView {

                data class ActionButton(
                    val backgroundColor: Int,
                    val textColor: Int,
                    val text: String
                )

                /**
                 * iconBase64 is kept as a String here, and nothing in this model decodes it.
                 */
                data class DescriptionBullet(
                    val iconBase64: String,
                    val text: String
                )
            }

            data object UnknownDetailedView : DetailedView
        }

        /**
         * The same Badge type is shared by RegularBriefView and RegularDetailedView.
         */
        data class Badge(
            val text: String,
            val backgroundColor: Int,
            val textColor: Int
        )

        /**
         * There are five cases: three objects and two data classes. CardActionStartRent appears
         * both as a card action on its own and as the action of each DistanceOption.
         */
        sealed interface CardAction {

            data object UnknownAction : CardAction

            data object CardActionScrollToDetailedCards : CardAction

            data object OpenFixPackage : CardAction

            data class OpenRegularCalc(
                val calculator: Calculator
            ) : CardAction {

                /**
                 * timeOptionDefaultIndex is a position in timeOptions, and nothing here checks its
                 * bounds. For example, with three time options and index 1, the second option is
                 * the default.
                 */
                data class Calculator(
                    val title: String,
                    val timeTitle: String,
                    val distanceTitle: String,
                    val accentColor: Int,
                    val submitButtonText: String,
                    val timeOptionDefaultIndex: Int,
                    val timeOptions: List<TimeOption>
                ) {

                    /**
                     * Each time option has its own distanceOptions list, and
                     * distanceOptionDefaultIndex picks the default within that list only.
                     */
                    data class TimeOption(
                        val selectorView: CalcSelectorView,
                        val distanceOptionDefaultIndex: Int,
                        val distanceOptions: List<DistanceOption>
                    ) {

                        data class CalcSelectorView(
                            val value: String,
                            val unit: String,
                            val badgeText: String?
                        )

                        data class DistanceOption(
                            val selectorView: CalcSelectorView,
                            val offerView: CalcOfferView,
                            val action: CardActionStartRent
                        ) {

                            data class CalcOfferView(
                                val title: String,
                                val summary: String?,
                                val descriptionFirstLine: DescriptionLine?,
                                val descriptionSecondLine: DescriptionLine?,
                                val timeDescription: String,
                                val distanceDescription: String,
                                val infoButtonUrl: String?
                            ) {

                                data class DescriptionLine(
                                    val iconBase64: String,
                                    val text: String
                                )
                            }
                        }
                    }
                }
            }

            /**
             * offerUuid is the only required field. The agreement URL, the pre-accept message and
             * the corporate id are all nullable.
             */
            data class CardActionStartRent(
                val userAgreementUrl: String?,
                val preacceptableMessage: PreacceptableMessage?,
                val offerUuid: String,
                val corporateId: String?,
            ) : CardAction {

                data class PreacceptableMessage(
                    val title: String,
                    val description: String
                )
            }
        }
    }

    /**
     * A Location, a Message, both or neither may be present.
     */
    data class CarIssues(
        val location: Location?,
        val message: Message?
    ) {

        data class Location(
            val latitude: Double,
            val longitude: Double,
            val radius: Int,
            val color: String,
            val opacity: Double
        )

        data class Message(
            val message: String,
            val type: MessageType
        ) {

            /**
             * Only these three object cases exist, so a when over MessageType needs no else branch.
             */
            sealed interface MessageType {

                data object Success : MessageType

                data object Warning : MessageType

                data object Info : MessageType
            }
        }
    }
}
