// Stand-in kind: the push SDK's entry for messages of the push service (see com.pushwoosh.Pushwoosh).
// A message of the push SDK (key pw_msg = "1") becomes a notification built by the factory that
// the manifest names under com.pushwoosh.notification_factory, as the SDK does.
package com.pushwoosh.firebase

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.messaging.RemoteMessage
import com.pushwoosh.Pushwoosh
import com.pushwoosh.notification.PushMessage
import com.pushwoosh.notification.PushwooshNotificationFactory

object PushwooshFcmHelper {
    @JvmStatic
    fun isPushwooshMessage(message: RemoteMessage): Boolean = message.data["pw_msg"] == "1"

    @JvmStatic
    fun onMessageReceived(context: Context, message: RemoteMessage): Boolean {
        if (!isPushwooshMessage(message)) return false
        val meta = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        val factory = meta?.getString("com.pushwoosh.notification_factory")
            ?.let { Class.forName(it).getDeclaredConstructor().newInstance() as PushwooshNotificationFactory }
            ?: PushwooshNotificationFactory()
        factory.applicationContext = context.applicationContext
        val pushMessage = PushMessage(message.data["header"], message.data["title"], message.data)
        val notification = factory.onGenerateNotification(pushMessage) ?: return true
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(message.messageId?.hashCode() ?: pushMessage.hashCode(), notification)
        return true
    }

    @JvmStatic
    fun onTokenRefresh(token: String?) {
        Pushwoosh.getInstance().setPushToken(token)
    }
}
