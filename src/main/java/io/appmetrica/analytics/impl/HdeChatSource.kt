/*
 * Suspending source of two chat URL entities, plain and HDE.
 */
package io.appmetrica.analytics.impl

interface HdeChatSource {
    suspend fun getChatUrl(): HdeUrlEntity
    suspend fun getHDEChatUrl(): HdeUrlEntity
}
