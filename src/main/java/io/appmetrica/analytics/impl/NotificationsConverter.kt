/*
 * Converts a domain PutSubscriptionsEntity into the PutNotifications network model, copying id,
 * subscription and type for each entry and keeping their order.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.notifications.PutNotifications

class NotificationsConverter : NotificationsConverterContract {
    override fun toPutNotifications(domainEntity: PutSubscriptionsEntity): PutNotifications {
        val notificationDtos = domainEntity.notifications.map { entity ->
            PutNotifications.PutSubscription(
                id = entity.id,
                subscription = entity.subscription,
                type = entity.type
            )
        }
        // An empty notification list still yields a request that carries the user id.
        return PutNotifications(
            notificationDtos,
            domainEntity.userId
        )
    }
}
