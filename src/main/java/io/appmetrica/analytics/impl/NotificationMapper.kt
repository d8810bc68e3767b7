package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.notifications.GetNotificationsResponse

/**
 * Maps GetNotificationsResponse to a list of NotificationEntity items.
 */
interface NotificationMapper : ListConverter<GetNotificationsResponse, NotificationEntity> {
}
