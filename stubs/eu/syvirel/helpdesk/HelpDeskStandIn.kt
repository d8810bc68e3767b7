// Stand-in for the outside help-desk service (its FAQ and chat pages), which is not served here:
// it hands out page addresses on this machine, under the app's base URL; its chat holds no messages.
package eu.syvirel.helpdesk

import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.CE1
import io.appmetrica.analytics.impl.HdeChatSource
import io.appmetrica.analytics.impl.HdeUrlEntity

object HelpDeskStandIn : HdeChatSource, CE1 {
    override suspend fun getChatUrl() = HdeUrlEntity(ApiClient.baseUrl() + "helpdesk/faq")

    override suspend fun getHDEChatUrl() = HdeUrlEntity(ApiClient.baseUrl() + "helpdesk/chat")

    override suspend fun a() = emptyList<Int>()
}
