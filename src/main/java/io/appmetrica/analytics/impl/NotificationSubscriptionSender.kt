/*
 * Sends one notification subscription change to the repository.
 */
package io.appmetrica.analytics.impl

class NotificationSubscriptionSender(private val notificationsUserSubscriptionsRepo: NotificationsUserSubscriptionsRepo) : RequestModel {

    override suspend fun send(request: RequestModel.SubscriptionRequest) {

        // The single request becomes a one-element subscription list paired with the request's
        // user id.
        notificationsUserSubscriptionsRepo.putSubscriptions(
            PutSubscriptionsEntity(
                listOf(
                    PutSubscriptionsEntity.SubscriptionEntity(
                        request.id,
                        request.targetSubscription,
                        request.type
                    )
                ), request.userId
            )
        )
    }
}
