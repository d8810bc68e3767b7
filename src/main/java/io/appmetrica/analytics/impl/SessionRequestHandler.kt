/*
 * Suspend handler typed on a Request, made of a user id and a login flag, and on
 * Destination.AddBankCard.
 */
package io.appmetrica.analytics.impl

interface SessionRequestHandler : SuspendRequestHandler<SessionRequestHandler.Request, Destination.AddBankCard> {
    data class Request(
        val userId: String,
        val isUserLoggedIn: Boolean,
    ) : ListenerHolder.Companion
}
