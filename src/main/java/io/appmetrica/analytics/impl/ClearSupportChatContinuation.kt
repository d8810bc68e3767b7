/*
 * Suspending extension that clears the support repository's messages, then updates the unread
 * provider with false.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.hde.ChatViewModel

public suspend fun ChatViewModel.clearSupportChatMessages() {
    supportRepo.clearMessages()
    unreadProvider.update(false)
}
