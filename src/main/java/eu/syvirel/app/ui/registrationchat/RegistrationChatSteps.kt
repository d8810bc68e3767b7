/*
 * Chooses the pacing steps played between one answer and the next, and builds the typing sequence
 * shown before a text message.
 */
package eu.syvirel.app.ui.registrationchat

/**
 * Text or options followed by text plays a typing sequence sized by the earlier message; text or
 * options before a photo waits 200 ms; photo after photo, or any first answer, idles; every other
 * pair yields nothing.
 */
fun answerSteps(
    prev: ChatStep.ChatAnswer?,
    next: ChatStep.ChatAnswer?
): List<ChatStep> {
    return when (prev) {
        is ChatStep.ChatAnswer.TextAnswer -> when (next) {
            is ChatStep.ChatAnswer.TextAnswer -> typingSteps(prev.message)
            is ChatStep.ChatAnswer.PhotoAnswer -> listOf(ChatStep.TimedStep.DelayStep(200))
            else -> emptyList()
        }
        is ChatStep.ChatAnswer.OptionsAnswer -> when (next) {
            is ChatStep.ChatAnswer.TextAnswer -> {
                // first() throws NoSuchElementException on an empty options list.
                val optionMessage = prev.options.first()
                typingSteps(optionMessage)
            }
            is ChatStep.ChatAnswer.PhotoAnswer -> listOf(ChatStep.TimedStep.DelayStep(200))
            else -> emptyList()
        }
        is ChatStep.ChatAnswer.PhotoAnswer -> when (next) {
            is ChatStep.ChatAnswer.PhotoAnswer -> listOf(ChatStep.TimedStep.IdleStep)
            else -> emptyList()
        }
        null -> when (next) {
            is ChatStep.ChatAnswer.PhotoAnswer,
            is ChatStep.ChatAnswer.OptionsAnswer,
            is ChatStep.ChatAnswer.TextAnswer -> listOf(ChatStep.TimedStep.IdleStep)

            else -> emptyList()
        }
    }
}

// Typing time scales with the text length, kept between 1.5 and 3 seconds
fun typingSteps(nextChatMessage: ChatMessage): MutableList<ChatStep> {
    // Null content counts as length 1, which the clamp raises to 1500 ms; e.g. 200 characters give
    // 2000 ms and 400 give 4000, capped to 3000.
    val textLength = nextChatMessage.content()?.l()?.length ?: 1
    val duration =
        (textLength * 10).coerceIn(
            1500,
            3000
        )
    // A fixed 400 ms sits before and after the typing phase.
    return mutableListOf(
        ChatStep.TimedStep.DelayStep(400),
        ChatStep.TimedStep.TypingStep,
        ChatStep.TimedStep.DelayStep(duration.toLong()),
        ChatStep.TimedStep.DoneStep,
        ChatStep.TimedStep.DelayStep(400)
    )
}
