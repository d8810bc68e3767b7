/*
 * Sends one subscription change per call: c puts the request's id, flag and type as the only item
 * of a PutNotifications list, together with the user id.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.notifications.PutNotifications

/** Subscribes the user to a notification's channel, or unsubscribes. */
class PutSubscriptionsForNotificationsUseCase(private val api: NotificationApi) : iA1<PutSubscriptionsForNotificationsUseCase.a, Unit> {

    data class a(val id: Long, val subscription: Boolean, val type: String, val userId: String) : IO1.a

    override suspend fun c(request: a) = api.putSubscriptionForNotifications(
        PutNotifications(listOf(PutNotifications.PutSubscription(request.id, request.subscription, request.type)), request.userId)
    )
}
