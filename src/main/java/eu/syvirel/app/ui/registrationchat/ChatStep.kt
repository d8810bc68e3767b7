/*
 * Models a chat script as a sealed hierarchy: timed steps (idle, a millisecond delay, typing,
 * done) pace the conversation, while answer steps carry a text message, a list of option messages
 * or a photo action.
 */
package eu.syvirel.app.ui.registrationchat

import java.util.ArrayList

sealed interface ChatStep {
    sealed interface TimedStep : ChatStep {
        object IdleStep : TimedStep {}

        class DelayStep(val delayMillis: Long) : TimedStep {}

        object TypingStep : TimedStep {}

        object DoneStep : TimedStep {}
    }

    sealed interface ChatAnswer : ChatStep {
        class TextAnswer(val message: ChatMessage) : ChatAnswer {}

        class OptionsAnswer(val options: ArrayList<ChatMessage>) : ChatAnswer {}

        class PhotoAnswer(val photo: ChatAction) : ChatAnswer {}
    }
}
