package io.appmetrica.analytics.impl

import retrofit2.http.GET

/** The addresses of the help desk's pages, as the backend gives them. */
interface HdeSupportApi {
    @GET("v3.0/hde/faq-url")
    suspend fun getHDEFaqUrl(): UrlJsonResponse

    @GET("v3.0/hde/chat-url")
    suspend fun getHDEChatUrl(): UrlJsonResponse
}
