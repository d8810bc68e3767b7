// Stand-in kind: the support chat service (its SDK and backend are not run here). A chat reply
// push hands it the push payload; the reply then counts as unread until the chat is opened.
package eu.syvirel.standin

import io.appmetrica.analytics.impl.UnreadMessagesProvider
import io.appmetrica.analytics.impl.SupportChatPushHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

object SupportChatStandIn : SupportChatPushHandler, UnreadMessagesProvider {
    val payloads = java.util.concurrent.CopyOnWriteArrayList<String?>()
    val unread = MutableStateFlow(false)

    override suspend fun a(payload: String?) {
        payloads += payload
        unread.value = true
    }

    override fun a(): Flow<Boolean> = unread
}
