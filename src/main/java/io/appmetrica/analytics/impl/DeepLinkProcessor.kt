/*
 * Declares a suspending handler that takes a Request with the user's id, login status and a Places
 * deep link, and yields a Destination.Places.
 */
package io.appmetrica.analytics.impl

interface DeepLinkProcessor : SuspendRequestHandler<DeepLinkProcessor.Request, Destination.Places> {

    data class Request(
        val userId: String,
        val isUserLoggedIn: Boolean,
        val deepLink: NavigationAction.Places,
    ) : ListenerHolder.Request {
        override fun toString(): String =
            "Request(userId=$userId, isUserLoggedIn=$isUserLoggedIn, deepLink=$deepLink)"
    }
}
