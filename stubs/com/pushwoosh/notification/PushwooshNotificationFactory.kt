// Stand-in kind: the push SDK's notification classes (see com.pushwoosh.Pushwoosh): the message,
// the default notification factory (title and text of the message on the SDK's channel; a tap opens
// the app's launcher activity with the message's data, its link "l" as the intent's data) and the
// base of the app's notification service extension.
package com.pushwoosh.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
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
            .setContentIntent(PendingIntent.getActivity(applicationContext, data.hashCode(), open(data), PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
    }

    private fun open(message: PushMessage): Intent =
        applicationContext.packageManager.getLaunchIntentForPackage(applicationContext.packageName)!!
            .setData(message.data["l"]?.let(Uri::parse))
            .putExtras(Bundle().apply { message.data.forEach { (key, value) -> putString(key, value) } })

    private companion object {
        const val CHANNEL = "pushwoosh"
    }
}

open class NotificationServiceExtension
