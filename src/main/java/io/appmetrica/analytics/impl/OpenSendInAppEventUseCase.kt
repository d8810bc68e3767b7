/*
 * A handler contract that maps a user id, login flag and in-app event deep link to a
 * send-in-app-event destination.
 */
package io.appmetrica.analytics.impl

interface OpenSendInAppEventUseCase : SuspendRequestHandler<OpenSendInAppEventUseCase.Request, Destination.SendInAppEvent> {

    data class Request(
        val userId: String,
        val isUserLoggedIn: Boolean,
        val deepLink: NavigationAction.SendInAppEventAction,
    ) : UseCase.Request
}
