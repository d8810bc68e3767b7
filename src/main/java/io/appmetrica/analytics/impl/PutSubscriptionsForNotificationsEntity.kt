/*
 * Payload for a user's notification subscriptions. Each entry pairs an id and type with an on/off
 * flag.
 */
package io.appmetrica.analytics.impl

data class PutSubscriptionsForNotificationsEntity(
    val notifications: List<PutSubscriptionEntity>,
    val userId: String,
) : ChatElement {
    data class PutSubscriptionEntity(
        val id: Long,
        val subscription: Boolean,
        val type: String,
    ) : ChatElement
}
