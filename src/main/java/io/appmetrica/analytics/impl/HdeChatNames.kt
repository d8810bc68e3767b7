package io.appmetrica.analytics.impl

/** Gives the address of the help desk's chat page. */
class sn0(private val source: HdeChatSource) {

    enum class a { a }

    suspend fun c(request: a): HdeUrlEntity = source.getHDEChatUrl()
}

/** The help desk's refusal of the chat address, with its error (d(); its text e()). */
typealias ad0 = FailedGetChatLinkError

/** The support chat's messages: a() gives their ids. */
interface CE1 {
    suspend fun a(): List<Int>
}
