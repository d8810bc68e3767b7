/*
 * Suspend handler that takes a user id and a login flag and produces a user-rating destination.
 */
package io.appmetrica.analytics.impl

public interface UserLoginUseCase : SuspendRequestHandler<UserLoginUseCase.Request, Destination.UserRating> {

    public data class Request(
        val userId: String,
        val isUserLoggedIn: Boolean,
    ) : ListenerHolder.Companion
}
