package eu.syvirel.app.ui.registrationchat

import io.appmetrica.analytics.impl.RegistrationChatFeed

/** The chat's current action (the button under the messages): the feed's action, or its error state. */
sealed class ChatAction(val item: RegistrationChatFeed.a) {
    val params get() = item
    val actionType get() = item.name()

    /** The skip text, shown as a hint under the button. */
    val hint get() = item.skipText()
    val isHintHidden get() = item.skipText() == null

    open fun status() = ChatStatus.ACTION

    class ChatState(item: RegistrationChatFeed.a) : ChatAction(item)

    class StatusMessage(private val status: ChatStatus, item: RegistrationChatFeed.a) : ChatAction(item) {
        override fun status() = status
    }

    enum class ChatStatus { ACTION, PHOTO_ERROR }
}
