/*
 * Firebase messaging service that takes its collaborators from the Hilt application component in
 * onCreate, then fans tokens and messages out to the push listeners. Support-chat reply pushes
 * also pass their "u" payload to the chat handler on an IO scope. That scope lives until onDestroy
 * cancels it. While the process is foreground or visible and the filter returns true for the
 * payload, listeners are skipped.
 */
package eu.syvirel.app.pushnotifications

import android.app.ActivityManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoint
import dagger.hilt.android.EntryPointAccessors
import io.appmetrica.analytics.impl.PushMessageEvent
import io.appmetrica.analytics.impl.PushMessageListener
import io.appmetrica.analytics.impl.UnreadMessagesProvider
import io.appmetrica.analytics.impl.NotificationFilter
import io.appmetrica.analytics.impl.SupportChatPushHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CustomMessagingService : FirebaseMessagingService() {

    private lateinit var messageHandler: SupportChatPushHandler
    private lateinit var messageListeners: List<PushMessageListener>
    private lateinit var notificationFilter: NotificationFilter

    @Suppress("unused")
    private lateinit var configStore: UnreadMessagesProvider

    private val serviceScope: CoroutineScope

    init {
        // The scope exists from construction, so launches work in any callback until onDestroy
        // cancels it.
        serviceScope = CoroutineScope(Dispatchers.IO)
    }

    @EntryPoint
    interface MessagingComponent {
        fun getMessageHandler(): SupportChatPushHandler
        fun getMessageListeners(): List<PushMessageListener>
        fun getNotificationFilter(): NotificationFilter
        fun getConfigStore(): UnreadMessagesProvider
    }

    /**
     * The lateinit fields are set before super.onCreate, so every later callback finds them set.
     */
    override fun onCreate() {
        val entryPoint = EntryPointAccessors
            .fromApplication(applicationContext, MessagingComponent::class.java)
        configStore = entryPoint.getConfigStore()
        messageListeners = entryPoint.getMessageListeners()
        messageHandler = entryPoint.getMessageHandler()
        notificationFilter = entryPoint.getNotificationFilter()
        super.onCreate()
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        messageListeners.forEach { listener -> listener.d(token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // rawData is null when the message has no "u" key, and it is passed on as is.
        val rawData = message.data["u"]
        if (message.data["group_id"] == "support_chat_reply_push"
        ) {
            // The launch does not wait, so the handler runs while the listeners below are called.
            serviceScope.launch {
                messageHandler.a(rawData)
            }
        }
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        // Fills appProcessInfo with this process's current importance.
        ActivityManager.getMyMemoryState(appProcessInfo)
        val isForeground = appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
        // Example: a visible process with the filter true returns here; in the background, all
        // listeners get the message whatever the filter says.
        if (isForeground && notificationFilter.a(rawData)) return
        for (listener in messageListeners) {
            // Each listener gets its own PushMessageEvent wrapper of the same message.
            listener.b(PushMessageEvent(message))
        }
    }
}
