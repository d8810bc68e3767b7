package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.chat.GetChatFeedJsonResponse
import eu.syvirel.remoterepo.network.models.chat.PostChatActionRequest

interface RegistrationChatApi {
    @HttpGet(registrationChatPathAlias)
    suspend fun getChat(): GetChatFeedJsonResponse

    /**
     * Posting an action returns the whole feed, the same type getChat returns.
     */
    @HttpPost(registrationChatPathAlias)
    suspend fun postChat(
        @BodyParam action: PostChatActionRequest
    ): GetChatFeedJsonResponse

    companion object RegistrationChatPaths {
        /**
         * Annotation arguments must be compile-time constants, hence const val.
         */
        const val registrationChatPathAlias: String = "v3.0/registration-chat"
        const val registrationChatPath = registrationChatPathAlias
    }
}
