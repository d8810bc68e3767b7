/*
 * Each use case turns one kind of resolved link target into the screen to open, and is called as a
 * plain function from its Request to a Maybe. All of them but the browser case go through opened,
 * which builds the destination only when the account is signed in and otherwise completes with no
 * value. opened calls Maybe.just directly, so the destination is built when invoke is called, not
 * when the Maybe is subscribed to.
 */
package eu.syvirel.usecases.deeplink

import deeplinks.DeepLinkTarget
import deeplinks.ResolvedDeepLink
import io.appmetrica.analytics.impl.Destination
import io.reactivex.rxjava3.core.Maybe

/*
 * The use cases that open a link's target: each answers the screen to open for the signed-in
 * account ([isSignedIn]: the session is held); a link for a signed-out user opens nothing but the
 * browser's.
 */

private fun opened(isSignedIn: Boolean, destination: () -> Destination): Maybe<ResolvedDeepLink> =
    if (isSignedIn) Maybe.just(ResolvedDeepLink.Resolved(destination())) else Maybe.empty()

/**
 * Hands the target's params to the destination unchanged, so every pair the target holds reaches
 * the event.
 */
class SendInAppEventUseCase : (SendInAppEventUseCase.Request) -> Maybe<ResolvedDeepLink> {
    // Every Request in this file has this shape except the bonuses one: an account id, the sign-in
    // flag, and a target of its own kind.
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.SendInAppEvent)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.SendInAppEvent(request.target.params) }
}

/**
 * Reads nothing from its target, so only the sign-in flag decides the answer.
 */
class PaymentMethodsUseCase : (PaymentMethodsUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.PaymentMethods)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.PaymentMethods }
}

class AddBankCardUseCase : (AddBankCardUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.AddBankCard)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.AddBankCard }
}

/**
 * The target's ride id goes to the destination as it stands, with no check made here.
 */
class RideHistoryUseCase : (RideHistoryUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.RideHistory)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.RideHistory(request.target.rideId) }
}

class CarFiltersUseCase : (CarFiltersUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.CarFilters)

    /**
     * Models and options are passed in that order, as the target holds them.
     */
    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.CarFilters(request.target.models, request.target.options) }
}

class PlacesUseCase : (PlacesUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.Places)

    /**
     * The target's bbox goes over untouched; the map case below does the same for the map
     * destination.
     */
    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.Places(request.target.bbox) }
}

class MapDeeplinkUseCase : (MapDeeplinkUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.MapDeeplink)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.MapDeeplink(request.target.bbox) }
}

class MenuMoreUseCase : (MenuMoreUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.MenuMore)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.MenuMore }
}

class AccountManagementUseCase : (AccountManagementUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.AccountManagement)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.AccountManagement }
}

class FaqUseCase : (FaqUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.Faq)

    /**
     * The destination is a fixed object, so every signed-in FAQ link opens the same screen.
     */
    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.FAQ }
}

class RadarUseCase : (RadarUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.Radar)

    /**
     * The target's radar id is passed on without any check.
     */
    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.Radar(request.target.radarId) }
}

class CascoUseCase : (CascoUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.Casco)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.Casco }
}

class ChatUseCase : (ChatUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.Chat)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.Chat }
}

class PromocodeUseCase : (PromocodeUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.Promocode)

    /**
     * A null promocode becomes an empty string, so the destination always gets text.
     */
    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.Promocode(request.target.promocode.orEmpty()) }
}

class CarMapUseCase : (CarMapUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.CarMap)

    /**
     * run makes the target the receiver, so its fields are passed by position in this order: car
     * id, autoreserve, radar context flag, offer source, geozone group id.
     */
    override fun invoke(request: Request) = opened(request.isSignedIn) { request.target.run { Destination.Car(carId, autoreserve, isRadarContext, offerSource, geozoneGroupId) } }
}

class AnyUserUseCase : (AnyUserUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.AnyUser)

    /**
     * A link of no known kind still resolves for a signed-in user, to Destination.Nothing; for a
     * signed-out user it completes empty.
     */
    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.Nothing }
}

class UserRatingUseCase : (UserRatingUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.UserRating)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.UserRating }
}

/**
 * This is the only Request without a target, because bonuses need no data from the link and open
 * the internal account.
 */
class BonusesUseCase : (BonusesUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean)

    override fun invoke(request: Request) = opened(request.isSignedIn) { Destination.InternalAccount }
}

/**
 * This is the only case that ignores isSignedIn: a web link opens in the browser with the target's
 * url for anyone.
 */
class DefaultBrowserUseCase : (DefaultBrowserUseCase.Request) -> Maybe<ResolvedDeepLink> {
    data class Request(val accountId: String, val isSignedIn: Boolean, val target: DeepLinkTarget.DefaultBrowser)

    override fun invoke(request: Request): Maybe<ResolvedDeepLink> =
        Maybe.just(ResolvedDeepLink.Resolved(Destination.DefaultBrowser(request.target.url)))
}
