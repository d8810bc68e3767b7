package eu.syvirel.app.ui.registrationchat

import io.appmetrica.analytics.impl.RegistrationChatFeed

/** A row of the registration chat: a message of the backend's feed, or one the app shows itself. */
sealed class ChatMessage(val sender: MessageSender) {
    /** Display flags that the adapter recomputes, and the upload state of a photo message. */
    class Flags {
        var sequenceNumber = 0
        var isEvenSequence = false
        var showSubHeader = false
        var isActivePhotoRequest = false
        var isUploaded = false
        val uploadProgress = HashMap<String, Int>()
    }

    val flags = Flags()

    open fun content(): RegistrationChatFeed.b.c? = null

    abstract fun viewType(): MessageViewType

    /** A message of the backend's feed. */
    class ChatMessageItem(val feedMessage: RegistrationChatFeed.b) :
        ChatMessage(if (feedMessage.n() == RegistrationChatFeed.b.b_2.USER) MessageSender.USER else MessageSender.SYSTEM) {
        override fun content() = feedMessage.content()

        override fun viewType() = when (feedMessage.type()) {
            "photo" -> if (sender == MessageSender.USER) MessageViewType.USER_PHOTOS else MessageViewType.SYSTEM_PHOTO
            "bank_card" -> MessageViewType.USER_BANK_CARD
            "document" -> MessageViewType.SYSTEM_TEXT_LINK
            else -> if (sender == MessageSender.USER) MessageViewType.USER_TEXT else MessageViewType.SYSTEM_TEXT
        }
    }

    /** The app's own message that a document photo was not sent. */
    class Content : ChatMessage(MessageSender.SYSTEM) {
        override fun viewType() = MessageViewType.SYSTEM_TEXT_PHOTO_ERROR
    }

    enum class MessageSender { USER, SYSTEM }

    /** The adapter's view types, in the order of its view holders; the last is the header row. */
    enum class MessageViewType {
        SYSTEM_TEXT, SYSTEM_TEXT_PHOTO_ERROR, SYSTEM_PHOTO, SYSTEM_TEXT_LINK, USER_PHOTOS, USER_TEXT, USER_BANK_CARD,
        SYSTEM_DOCUMENT
    }
}
