/*
 * Converts a notifications response into a NotificationList, turning each notification and its
 * type entries into domain items.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.notifications.GetNotificationsResponse

class NotificationMapper2 : NotificationMapper {

    private fun mapNotification(it: GetNotificationsResponse.Notification): NotificationList.Notification {
        return NotificationList.Notification(it.idValue, it.nameValue,
            it.typesValue?.map {
                NotificationList.TypeItem(it.typeName, it.localizedLabel)
            } ?: emptyList())
    }

    override fun mapResponse(jsonResponse: GetNotificationsResponse): NotificationList {
        return NotificationList(
            jsonResponse.listValue?.map { mapNotification(it) }
                ?: emptyList()
        )
    }

}
