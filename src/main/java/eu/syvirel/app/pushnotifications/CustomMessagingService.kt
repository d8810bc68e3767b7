package eu.syvirel.app.pushnotifications

import android.app.ActivityManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.appmetrica.analytics.impl.Dy0
import io.appmetrica.analytics.impl.G60
import io.appmetrica.analytics.impl.GD0
import io.appmetrica.analytics.impl.GY
import io.appmetrica.analytics.impl.KX
import io.appmetrica.analytics.impl.O80
import io.appmetrica.analytics.impl.Ql1
import io.appmetrica.analytics.impl.iS0
import io.appmetrica.analytics.impl.kU
import io.appmetrica.analytics.impl.mN1
import io.appmetrica.analytics.impl.me1
import io.appmetrica.analytics.impl.nM0
import io.appmetrica.analytics.impl.oe1

class CustomMessagingService : FirebaseMessagingService() {

    private lateinit var messageHandler: oe1
    private lateinit var messageListeners: List<iS0>
    private lateinit var notificationFilter: me1

    @Suppress("unused")
    private lateinit var configStore: mN1

    private val serviceScope: KX

    init {
        // G60 is read before the scope is built
        G60.a
        serviceScope = GY.a(nM0.a.j1())
    }

    @O80
    interface MessagingComponent {
        fun getMessageHandler(): oe1
        fun getMessageListeners(): List<iS0>
        fun getNotificationFilter(): me1
        fun getConfigStore(): mN1
    }

    /**
     * The lateinit fields are assigned only here, so every callback relies on onCreate having run
     * first.
     */
    override fun onCreate() {
        val entryPoint = GD0
            .l<MessagingComponent>(applicationContext, MessagingComponent::class.java)
        configStore = entryPoint.getConfigStore()
        messageListeners = entryPoint.getMessageListeners()
        messageHandler = entryPoint.getMessageHandler()
        notificationFilter = entryPoint.getNotificationFilter()
        super.onCreate()
    }

    override fun onDestroy() {
        kU.n(serviceScope.a)
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        // Every listener gets each new token, in list order.
        messageListeners.forEach { listener -> listener.d(token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // This is null when the payload has no "u" key and is passed on as is.
        val rawData = message.data["u"]
        if (message.data["group_id"] == "support_chat_reply_push"
        ) {
            // This runs asynchronously on serviceScope, and the rest of this method does not wait
            // for it.
            Dy0.u(serviceScope, null, null, {
                messageHandler.a(rawData)
            }, 3)
        }
        // A message reaches the listeners unless the process is foreground or visible and the
        // filter accepts it; in the background, listeners always get it.
        val appProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        val isForeground = appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE
        if (isForeground && notificationFilter.a(rawData)) return
        for (listener in messageListeners) {
            // Each listener gets its own Ql1 wrapper of the same message.
            listener.b(Ql1(message))
        }
    }
}
