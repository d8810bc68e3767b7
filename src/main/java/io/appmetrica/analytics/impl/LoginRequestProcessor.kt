/*
 * Declares a suspending handler that turns a user id, a login flag and a deep link into a
 * car-filters destination.
 */
package io.appmetrica.analytics.impl

interface LoginRequestProcessor : SuspendRequestHandler<LoginRequestProcessor.Request, Destination.CarFilters> {
    data class Request(
        val userId: String,
        val isUserLoggedIn: Boolean,
        val deepLink: NavigationAction.CarFilters
    ): ListenerHolder.Params
}
