/*
 * Converts a network GetCarOffersResponse into the CarOffer domain model in one nested expression,
 * turning color strings into Android color ints, lists into mapped lists and wire variants into
 * domain variants. convert walks the response top down: privileges info, then each card's brief
 * view, detailed view and action, then car issues and the auto-reserve uuid. The two color parsers
 * are its only helpers and are called for every color field. No state is kept, so one instance can
 * convert any number of responses. Default indices in the rental calculator are clamped to the
 * last option, and an unrecognised issue message type is read as a warning.
 */
package io.appmetrica.analytics.impl

import android.graphics.Color
import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse
import io.appmetrica.analytics.impl.CarOffer.CarAction.CardAction.OpenRegularCalc
import io.appmetrica.analytics.impl.CarOffer.CarAction.CardAction.OpenRegularCalc.Calculator
import kotlin.math.min

/**
 * Stateless implementation of CarOffersConverter; it has no fields, so calls to convert never
 * affect each other.
 */
class CarOffersMapper : CarOffersConverter {
    /**
     * Delegates to Color.parseColor, which accepts forms such as "#RRGGBB" and "#AARRGGBB" and
     * throws IllegalArgumentException for a string it cannot read, so one bad required color makes
     * the whole convert call fail. For example "#FF0000" yields 0xFFFF0000, with alpha defaulting
     * to opaque.
     */
    private fun parseColor(string: String): Int = Color.parseColor(string)

    /**
     * Used for optional colors such as the gradient end color: null passes through as null,
     * meaning no second color, but a non-null string that cannot be parsed still throws just as
     * parseColor does.
     */
    private fun parseColorOrNull(string: String?): Int? = if (string != null) Color.parseColor(string) else null

    /**
     * Builds the domain offer from a parsed response. Fields copied unchanged (uuids, texts, urls,
     * icon strings, location values) are not checked here. Only colors are parsed, so exceptions
     * from Color.parseColor reach the caller. Card order is kept and no card is filtered out:
     * unknown views and actions become Unknown variants instead.
     */
    override fun convert(
        jsonResponse: GetCarOffersResponse
    ): CarOffer {
        // userPrivilegesInfo and carIssues are always created, even when the response lacks them.
        // In that case their inner fields are simply null, so consumers must test the inner fields
        // rather than the wrappers.
        return CarOffer(
            carOfferSetUuid = jsonResponse.carOfferSetUuid,
            expireDate = jsonResponse.expireDate,
            userPrivilegesInfo = CarOffer.UserPrivilegesInfo(
                casbackPercentageText = jsonResponse.userPrivilegesInfo?.cashbackPercentageText,
                cascoDiscount = jsonResponse.userPrivilegesInfo?.cascoDiscount?.let { discount ->
                    CarOffer.UserPrivilegesInfo.CascoDiscount(
                        title = discount.title,
                        subtitle = discount.subtitle
                    )
                }
            ),
            carActions = jsonResponse.cards.map {
                // One CarAction per response card. A missing brief or detailed view stays null. A
                // present view of a known kind is converted with its colors parsed, and its badge
                // is mapped only when the response has one.
                CarOffer.CarAction(
                    briefView = it.briefView?.let { view ->
                        when (view) {
                            // The unknown brief view maps to the domain's unknown variant without
                            // reading any fields, so no color parsing can fail for it.
                            GetCarOffersResponse.Card.BriefView.UnknownBriefView -> CarOffer.CarAction.BriefView.UnknownBriefView
                            is GetCarOffersResponse.Card.BriefView.RegularBriefView -> CarOffer.CarAction.BriefView.RegularBriefView(
                                backgroundStartColor = parseColor(view.backgroundStartColor),
                                backgroundEndColor = parseColorOrNull(view.backgroundEndColor),
                                contentColor = parseColor(view.contentColor),
                                title = view.title,
                                subtitle = view.subtitle,
                                badge = view.badge?.let { badge ->
                                    CarOffer.CarAction.Badge(
                                        text = badge.text,
                                        backgroundColor = parseColor(badge.backgroundColor),
                                        textColor = parseColor(badge.textColor)
                                    )
                                }
                            )
                        }
                    },
                    detailedView = it.detailedView?.let { detailedView ->
                        when (detailedView) {
                            // Same pattern as the brief view. descriptionBullets keeps null as
                            // null and an empty list as an empty list, because map runs only
                            // behind the safe call.
                            GetCarOffersResponse.Card.DetailedView.UnknownDetailedView -> CarOffer.CarAction.DetailedView.UnknownDetailedView
                            is GetCarOffersResponse.Card.DetailedView.RegularDetailedView -> CarOffer.CarAction.DetailedView.RegularDetailedView(
                                backgroundStartColor = parseColor(detailedView.backgroundStartColor),
                                backgroundEndColor = parseColorOrNull(detailedView.backgroundEndColor),
                                contentColor = parseColor(detailedView.contentColor),
                                title = detailedView.title,
                                subtitle = detailedView.subtitle,
                                descriptionBullets = detailedView.descriptionBullets?.map { bullet ->
                                    CarOffer.CarAction.DetailedView.RegularDetailedView.DescriptionBullet(
                                        iconBase64 = bullet.iconBase64,
                                        text = bullet.text
                                    )
                                },
                                description = detailedView.description,
                                actionButton = detailedView.actionButton?.let { actionButton ->
                                    CarOffer.CarAction.DetailedView.RegularDetailedView.ActionButton(
                                        backgroundColor = parseColor(actionButton.backgroundColor),
                                        textColor = parseColor(actionButton.textColor),
                                        text = actionButton.text
                                    )
                                },
                                infoButtonUrl = detailedView.infoButtonUrl,
                                badge = detailedView.badge?.let { badge ->
                                    CarOffer.CarAction.Badge(
                                        text = badge.text,
                                        backgroundColor = parseColor(badge.backgroundColor),
                                        textColor = parseColor(badge.textColor)
                                    )
                                }
                            )
                        }
                    },
                    cardAction = when (val action = it.action) {
                        // Actions with no payload map one to one onto the domain objects. The
                        // calculator and start-rent actions below carry data and are rebuilt field
                        // by field.
                        GetCarOffersResponse.Card.Action.CardActionOpenFixPackage -> CarOffer.CarAction.CardAction.OpenFixPackage
                        GetCarOffersResponse.Card.Action.CardActionScrollToDetailedCards -> CarOffer.CarAction.CardAction.CardActionScrollToDetailedCards
                        // An unrecognised action is kept as UnknownAction, so the card still
                        // appears. In the calculator branch that follows, timeOptionDefaultIndex
                        // is clamped with min to the last option: 5 with three options gives
                        // min(5, 2) = 2, and an empty list gives -1. distanceOptionDefaultIndex is
                        // clamped the same way against each time option's distance list.
                        GetCarOffersResponse.Card.Action.UnknownAction -> CarOffer.CarAction.CardAction.UnknownAction
                        is GetCarOffersResponse.Card.Action.CardActionOpenRegularCalc -> CarOffer.CarAction.CardAction.OpenRegularCalc(
                            calculator = OpenRegularCalc.Calculator(
                                calculatorTitle = action.calculator.title,
                                timeTitle = action.calculator.timeTitle,
                                distanceTitle = action.calculator.distanceTitle,
                                accentColor = Color.parseColor(action.calculator.accentColor),
                                submitButtonText = action.calculator.submitButtonText,
                                timeOptionDefaultIndex = min(action.calculator.timeOptionDefaultIndex, action.calculator.timeOptions.size - 1),
                                timeOptions = action.calculator.timeOptions.map { timeOption ->
                                    Calculator.TimeOption(
                                        timeSelectorView = Calculator.TimeOption.CalcSelectorView(
                                            title = timeOption.selectorView.title,
                                            subtitle = timeOption.selectorView.subtitle,
                                            icon = timeOption.selectorView.icon
                                        ),
                                        distanceOptions = timeOption.distanceOptions.map { distanceOption ->
                                            Calculator.TimeOption.DistanceOption(
                                                distanceSelectorView = Calculator.TimeOption.CalcSelectorView(
                                                    title = distanceOption.selectorView.title,
                                                    subtitle = distanceOption.selectorView.subtitle,
                                                    icon = distanceOption.selectorView.icon
                                                ),
                                                offerView = Calculator.TimeOption.DistanceOption.CalcOfferView(
                                                    title = distanceOption.offerView.title,
                                                    summary = distanceOption.offerView.summary,
                                                    descriptionFirstLine = distanceOption.offerView.descriptionFirstLine?.let {
                                                        // The first and second description lines are
                                                        // optional and converted independently, so either
                                                        // may be null while the other is present. Inside
                                                        // these let blocks, it refers to the description
                                                        // line, not to the card from the outer map.
                                                        Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine(
                                                            iconBase64 = it.iconBase64,
                                                            text = it.text
                                                        )
                                                    },
                                                    descriptionSecondLine = distanceOption.offerView.descriptionSecondLine?.let {
                                                        // Mapped exactly like the first description line.
                                                        Calculator.TimeOption.DistanceOption.CalcOfferView.DescriptionLine(
                                                            iconBase64 = it.iconBase64,
                                                            text = it.text
                                                        )
                                                    },
                                                    timeDescription = distanceOption.offerView.timeDescription,
                                                    distanceDescription = distanceOption.offerView.distanceDescription,
                                                    infoButtonUrl = distanceOption.offerView.infoButtonUrl,
                                                ),
                                                action = CarOffer.CarAction.CardAction.CardActionStartRent(
                                                    userAgreementUrl = distanceOption.action.userAgreementUrl,
                                                    preacceptableMessage = distanceOption.action.preacceptableMessage?.let {
                                                        // Each distance option carries its own start-rent
                                                        // action, built the same way as the top-level
                                                        // CardActionStartRent branch. The preacceptable
                                                        // message is created only when the response provides
                                                        // one.
                                                        CarOffer.CarAction.CardAction.CardActionStartRent.PreacceptableMessage(
                                                            title = it.title,
                                                            description = it.description
                                                        )
                                                    },
                                                    offerUuid = distanceOption.action.offerUuid,
                                                    corporateId = distanceOption.action.corporateId
                                                )
                                            )
                                        },
                                        distanceOptionDefaultIndex = min(timeOption.distanceOptionDefaultIndex, timeOption.distanceOptions.size - 1)
                                    )
                                }
                            )
                        )
                        is GetCarOffersResponse.Card.Action.CardActionStartRent -> CarOffer.CarAction.CardAction.CardActionStartRent(
                            userAgreementUrl = action.userAgreementUrl,
                            preacceptableMessage = action.preacceptableMessage?.let { message ->
                                CarOffer.CarAction.CardAction.CardActionStartRent.PreacceptableMessage(
                                    title = message.title,
                                    description = message.description
                                )
                            },
                            offerUuid = action.offerUuid,
                            corporateId = action.corporateId
                        )
                    }
                )
            },
            carIssues = CarOffer.CarIssues(
                location = jsonResponse.carIssues?.location?.let { location ->
                    CarOffer.CarIssues.Location(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        radius = location.radius,
                        color = location.color,
                        opacity = location.opacity
                    )
                },
                message = jsonResponse.carIssues?.message?.let { message ->
                    CarOffer.CarIssues.Message(
                        messageType = when (message.type) {
                            "warning" -> CarOffer.CarIssues.Message.MessageType.Warning
                            "info" -> CarOffer.CarIssues.Message.MessageType.Info
                            "success" -> CarOffer.CarIssues.Message.MessageType.Success
                            else -> CarOffer.CarIssues.Message.MessageType.Warning
                        },
                        text = message.message
                    )
                }
            ),
            autoReserveOfferUuid = jsonResponse.autoreserveOfferUuid
        )
    }
}
