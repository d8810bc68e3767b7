/*
 * Retrofit interface for the registration chat: a GET reads the feed and a POST sends an action,
 * both on one path and both returning GetChatFeedJsonResponse.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.chat.GetChatFeedJsonResponse
import eu.syvirel.remoterepo.network.models.chat.PostChatActionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RegistrationChatApi {
    @GET(registrationChatPathAlias)
    suspend fun getChat(): GetChatFeedJsonResponse

    @POST(registrationChatPathAlias)
    suspend fun postChat(
        @Body action: PostChatActionRequest
    ): GetChatFeedJsonResponse

    companion object RegistrationChatPaths {
        const val registrationChatPathAlias: String = "v3.0/registration-chat"
        /**
         * Holds the same value as the alias that the annotations use.
         */
        const val registrationChatPath = registrationChatPathAlias
    }
}
