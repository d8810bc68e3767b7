/*
 * Retrofit interface for notifications: one GET pages through notifications by limit and offset,
 * another GETs subscriptions for given notifications and a user, and a PUT sends subscription
 * changes as JSON. The paths have no leading slash, so Retrofit resolves them against its base
 * URL.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.notifications.GetNotificationsResponse
import eu.syvirel.remoterepo.network.models.notifications.GetSubscriptionsResponse
import eu.syvirel.remoterepo.network.models.notifications.PutNotifications
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NotificationApi {
    @GET(notificationPath)
    suspend fun getNotification(
        @Query("unsubscription_available") unsubscriptionAvailable: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): GetNotificationsResponse

    /**
     * Each entry of notificationIdList becomes its own query parameter, sent beside user_id, limit
     * and offset.
     */
    @GET(subscriptionPath)
    suspend fun getSubscriptionForNotifications(
        @QueryMap notificationIdList: Map<String, String>,
        @Query("user_id") userId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): GetSubscriptionsResponse

    @PUT(subscriptionPathAlias)
    @Headers("Content-Type: application/json")
    suspend fun putSubscriptionForNotifications(
        @Body body: PutNotifications
    )

    companion object NotificationPaths {
        private const val notificationPath = "v3.0/notification"
        private const val subscriptionPathAlias = "v3.0/notification-subscription"
        // Both subscription endpoints share one path; only the HTTP method differs.
        private const val subscriptionPath = subscriptionPathAlias
    }
}
