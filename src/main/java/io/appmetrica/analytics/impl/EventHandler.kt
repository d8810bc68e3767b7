/*
 * Routes each received push event to one of three handlers chosen by kind, casting target and
 * event to the types that handler expects.
 */
package io.appmetrica.analytics.impl

import com.pushwoosh.b_2
import com.pushwoosh.internal.event.Event
import com.pushwoosh.internal.event.EventListener
import com.pushwoosh.notification.handlers.message.user.NotificationCreatedEvent

internal class EventHandler(val kind: Int, val target: Any) : EventListener {

    override fun onReceive(event: Event) {
        // A target or event whose type does not match the kind makes a cast throw
        // ClassCastException.
        when (kind) {
            1 -> com.pushwoosh.richmedia.a.b(target as com.pushwoosh.richmedia.a, event as com.pushwoosh.f.e)
            // Kind 0 only forwards the message ID of notifications in the support_chat_reply_push
            // group; other groups are ignored.
            0 -> if ((event as NotificationCreatedEvent).message.groupId == "support_chat_reply_push") {
                (target as SupportChatNotifications).store.handleMessageId(event.messageId)
            }
            else -> com.pushwoosh.b_2.g(target as b_2, event as com.pushwoosh.internal.platform.a.d)
        }
    }
}
