package io.appmetrica.analytics.impl

/** Gives the address of the help desk's FAQ pages. */
class GetHdeFaqUrlUseCase(private val source: HdeChatSource) {

    enum class a { a }

    suspend fun c(request: a): HdeUrlEntity = source.getChatUrl()
}
