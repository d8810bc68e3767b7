/*
 * Declares a suspend handler that turns a Request (user id, login state, search action) into a
 * Destination.Radar.
 */
package io.appmetrica.analytics.impl

interface DeeplinkRequestProcessor : SuspendRequestHandler<DeeplinkRequestProcessor.Request, Destination.Radar> {

    data class Request(
        val userId: String,
        val isUserLoggedIn: Boolean,
        val deepLink: NavigationAction.SearchAction,
    ) : ListenerHolder.Params
}
