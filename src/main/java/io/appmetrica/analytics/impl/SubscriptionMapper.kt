package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.notifications.GetSubscriptionsResponse

/**
 * Converts a subscriptions response into a NotificationPage; it adds no members.
 */
interface SubscriptionMapper
    : Mapper<GetSubscriptionsResponse, NotificationPage>
