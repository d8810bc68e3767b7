/*
 * Suspending access to notifications: it reads one page for a user by limit and offset, and
 * inserts a single entity.
 */
package io.appmetrica.analytics.impl

interface NotificationRepository {

    suspend fun getNotificationsPage(
        notificationIdList: Map<String, String>,
        userId: String,
        limit: Int,
        offset: Int
    ): NotificationPage

    suspend fun insertNotification(putNotificationsEntity: PutSubscriptionsEntity)
}
