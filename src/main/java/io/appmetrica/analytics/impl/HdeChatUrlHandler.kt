/*
 * Answers any ScreenResultKey request with the chat URL from HdeChatSource and ignores the key's
 * contents.
 */
package io.appmetrica.analytics.impl

internal class HdeChatUrlHandler(
    private val repo: HdeChatSource
) : ScreenResult {
    override suspend fun handle(request: ScreenResult.ScreenResultKey): HdeUrlEntity? {
        return repo.getHDEChatUrl()
    }
}
