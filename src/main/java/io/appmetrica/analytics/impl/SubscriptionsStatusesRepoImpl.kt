/*
 * Backs the notification repository with a NotificationApi. Inserts pass the entity through the
 * converter before the API call, and page reads forward the map, string, page and page size to the
 * API and map the response into a NotificationPage.
 */
package io.appmetrica.analytics.impl

import org.jetbrains.annotations.NotNull

class SubscriptionsStatusesRepoImpl(
    @NotNull
    val api: NotificationApi,
    @NotNull
    val mapper: SubscriptionsResponseMapper,
    @NotNull
    val converter: NotificationsConverter
) : NotificationRepository {
    override suspend fun insertNotification(@NotNull putSubscriptionsEntity: PutSubscriptionsEntity) {
        api.putSubscriptionForNotifications(
            converter.toPutNotifications(putSubscriptionsEntity)
        )
    }

    /**
     * Page and pageSize go to the API exactly as given.
     */
    override suspend fun getNotificationsPage(
        @NotNull map: Map<String, String>,
        @NotNull string: String,
        page: Int,
        pageSize: Int
    ): NotificationPage {
        return mapper
            .map(
                api.getSubscriptionForNotifications(map, string, page, pageSize)
            )
    }
}
