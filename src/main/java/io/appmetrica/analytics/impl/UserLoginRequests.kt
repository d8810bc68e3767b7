/*
 * Result handler type whose request carries a user id and login state, paired with an account
 * management destination.
 */
package io.appmetrica.analytics.impl

internal interface UserLoginRequests : RequestResultHandler<UserLoginRequests.Request, Destination.AccountManagement> {
    data class Request(
        val userId: String,
        val isUserLoggedIn: Boolean,
    ) : ListenerHolder.Params
}
