/*
 * Suspending handler that maps a user id and login flag to an internal account.
 */
package io.appmetrica.analytics.impl

interface UserRequestSpec :
    SuspendRequestHandler<UserRequestSpec.Request, Destination.InternalAccount> {
    data class Request(val userId: String, val isUserLoggedIn: Boolean) : UseCase.Request

}
