package io.appmetrica.analytics.impl

/** Handles the payload of a support chat reply push. */
interface SupportChatPushHandler {
    suspend fun a(payload: String?)
}
