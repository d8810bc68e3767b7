/*
 * Pushwoosh notification factory that adds nothing to its inherited behaviour.
 */
package eu.syvirel.app.pushnotifications

import com.pushwoosh.notification.PushwooshNotificationFactory

class CustomNotificationFactory : PushwooshNotificationFactory()
