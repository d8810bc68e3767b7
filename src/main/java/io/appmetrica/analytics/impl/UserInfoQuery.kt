/*
 * Suspend request handler that returns an Outcome for a user id and a login flag.
 */
package io.appmetrica.analytics.impl

internal interface UserInfoQuery : SuspendRequestHandler<UserInfoQuery.Request, Outcome> {
    data class Request(val userId: String, val isUserLoggedIn: Boolean) : ListenerHolder.Companion
}
