/*
 * Declares a suspend handler that turns a map deep-link request into a MapDeeplink destination.
 */
package io.appmetrica.analytics.impl

interface DeepLinkRequestHandler : SuspendRequestHandler<DeepLinkRequestHandler.Request, Destination.MapDeeplink> {
    /**
     * Carries the user id, the login state and the map navigation action.
     */
    data class Request(
        val userId: String,
        val isUserLoggedIn: Boolean,
        val deepLink: NavigationAction.Map
    ) : ListenerHolder.Request
}
