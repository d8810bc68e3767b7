/*
 * Suspending handler that turns a user id, login state and ride-history deep link into a
 * RideHistory destination.
 */
package io.appmetrica.analytics.impl

interface DeepLinkHandler2 :
    SuspendRequestHandler<DeepLinkHandler2.Request, Destination.RideHistory> {

    data class Request(
        val userId: String,
        val isUserLoggedIn: Boolean,
        val deepLink: NavigationAction.RideHistoryAction
    ) : UseCase.Params
}
