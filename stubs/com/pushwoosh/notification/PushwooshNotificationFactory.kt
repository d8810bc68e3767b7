// Stand-in kind: the push SDK's notification classes (see com.pushwoosh.Pushwoosh): the message,
// the default notification factory (title and text of the message on the SDK's channel) and the
// base of the app's notification service extension.
package com.pushwoosh.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

class PushMessage(val header: String?, val message: String?, val data: Map<String, String>)

open class PushwooshNotificationFactory {
    lateinit var applicationContext: Context

    open fun onGenerateNotification(data: PushMessage): Notification? {
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT))
        }
        return NotificationCompat.Builder(applicationContext, CHANNEL)
            .setSmallIcon(applicationContext.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_chat)
            .setContentTitle(data.header)
            .setContentText(data.message)
            .setAutoCancel(true)
            .build()
    }

    private companion object {
        const val CHANNEL = "pushwoosh"
    }
}

open class NotificationServiceExtension
