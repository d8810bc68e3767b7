/*
 * Suspending handler contract that turns a Request (user id, login state and promo-code action)
 * into a Destination.Promocode.
 */
package io.appmetrica.analytics.impl

interface DeepLinkRequest : SuspendRequestHandler<DeepLinkRequest.Request, Destination.Promocode> {

    data class Request(
        val userId: String,
        val isUserLoggedIn: Boolean,
        val deepLink: PromoCodeAction
    ) : ListenerHolder.Companion
}
