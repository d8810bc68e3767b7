package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.notifications.GetNotificationsResponse
import eu.syvirel.remoterepo.network.models.notifications.GetSubscriptionsResponse
import eu.syvirel.remoterepo.network.models.notifications.PutNotifications

interface NotificationApi {
    @HttpGet(notificationPath)
    suspend fun getNotification(
        @QueryParam("unsubscription_available") unsubscriptionAvailable: Int,
        @QueryParam("limit") limit: Int,
        @QueryParam("offset") offset: Int
    ): GetNotificationsResponse

    @HttpGet(subscriptionPath)
    suspend fun getSubscriptionForNotifications(
        @QueryParamMap notificationIdList: Map<String, String>,
        @QueryParam("user_id") userId: String,
        @QueryParam("limit") limit: Int,
        @QueryParam("offset") offset: Int
    ): GetSubscriptionsResponse

    @HttpPut(subscriptionPathAlias)
    @StaticHeaders("Content-Type: application/json")
    suspend fun putSubscriptionForNotifications(
        @BodyParam body: PutNotifications
    )

    companion object NotificationPaths {
        // Private consts are still usable in annotations on this interface.
        private const val notificationPath = "v3.0/notification"
        private const val subscriptionPathAlias = "v3.0/notification-subscription"
        // Equal to the alias, so the GET and PUT subscription calls share one path.
        private const val subscriptionPath = subscriptionPathAlias
    }
}
