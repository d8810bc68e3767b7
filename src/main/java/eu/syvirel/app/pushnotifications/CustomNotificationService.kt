/*
 * Pushwoosh notification service extension with no overrides; all behaviour is inherited.
 */
package eu.syvirel.app.pushnotifications

import com.pushwoosh.notification.NotificationServiceExtension

class CustomNotificationService : NotificationServiceExtension() {
}
