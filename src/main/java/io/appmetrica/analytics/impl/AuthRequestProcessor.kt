/*
 * Suspending handler contract that turns an AuthRequest, carrying a user id and login flag, into a
 * Destination.MenuMore.
 */
package io.appmetrica.analytics.impl

interface AuthRequestProcessor : SuspendRequestHandler<AuthRequestProcessor.AuthRequest, Destination.MenuMore> {

    data class AuthRequest(
        val userId: String,
        val isUserLoggedIn: Boolean
    ) : UseCase.Request {
        /**
         * Prints the class name as Request, not AuthRequest.
         */
        override fun toString(): String = "Request(userId=$userId, isUserLoggedIn=$isUserLoggedIn)"
    }
}
