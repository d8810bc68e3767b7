package eu.syvirel.app.ui.registrationchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.syvirel.app.customanalytics.CustomAnalyticsTracker

import io.appmetrica.analytics.impl.Om0
import io.appmetrica.analytics.impl.PV
import io.appmetrica.analytics.impl.gR
import io.appmetrica.analytics.impl.n91
import io.appmetrica.analytics.impl.q91
import io.appmetrica.analytics.impl.sO1
import io.appmetrica.analytics.impl.t91
import io.appmetrica.analytics.impl.uu
import io.appmetrica.analytics.impl.xH1

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class RegistrationChatViewModel(
    private val getChatUseCase: Om0,
    private val postChatUseCase: n91,
    private val postChatBankCardUseCase: q91,
    private val postChatDocPartsUseCase: t91,
    private val uploadFileUseCase: sO1,
    private val analyticsTracker: uu,
    private val textRecognitionProcessor: xH1,
    customAnalyticsTracker: CustomAnalyticsTracker,
) : ViewModel() {

    private val disposables = PV(0)
    private var currentState: ChatAction.ChatState? = null
    private var isProcessing = false
    private val processedMessageIds = mutableSetOf<Long>()

    val eventChannel = Channel<ChatEvent>(Channel.BUFFERED)
    /**
     * consumeAsFlow can be collected only once, so a second collector throws
     * IllegalStateException.
     */
    val eventFlow = eventChannel.consumeAsFlow()

    val postFailChannel = Channel<ChatEvent>(Channel.BUFFERED)
    val postFailFlow = postFailChannel.consumeAsFlow()

    init {
        customAnalyticsTracker.trackAppReadyState(CustomAnalyticsTracker.AppReadyState.CHAT_SCREEN)
        analyticsTracker.b("registration_chat_opn")
        viewModelScope.launch(Dispatchers.IO) {
            loadChat()
        }
    }

    private suspend fun loadChat() {
        try {
            val response = getChatUseCase.a()
            currentState = ChatAction.ChatState(response.g())
            // Records the initial history so later responses do not repeat it.
            processedMessageIds.addAll(response.h().map { it.l() })

            // When any message has the USER kind, the whole history goes out as one options block;
            // otherwise each message becomes its own text step. Both branches end with a photo
            // step.
            val initial = if (response.h().any { it.n() == gR.b.b_2.USER })
                listOf(
                    ChatStep.ChatAnswer.OptionsAnswer(response.h().map { ChatMessage.ChatMessageItem(it) }),
                    ChatStep.ChatAnswer.PhotoAnswer(ChatAction.ChatState(response.g()))
                )
            else
                response.h()
                    .map { ChatStep.ChatAnswer.TextAnswer(ChatMessage.ChatMessageItem(it)) } +
                        ChatStep.ChatAnswer.PhotoAnswer(ChatAction.ChatState(response.g()))
            emitItems(initial)
        } catch (e: Exception) {
            Timber.d(e, "Failed to initial request chat")
            // Retries until a load succeeds. It stops when viewModelScope is cancelled on clear.
            viewModelScope.launch {
                loadChat()
            }
        }
    }

    private fun handleChatResponse(response: gR) {
        currentState = ChatAction.ChatState(response.g())
        val newMessages = response.h()
            .filter {
                gR.b.b_2.SYSTEM == it.n() &&
                        !processedMessageIds.contains(it.l())
            }

        val newSteps = newMessages.map { ChatStep.ChatAnswer.TextAnswer(ChatMessage.ChatMessageItem(it)) } +
                ChatStep.ChatAnswer.PhotoAnswer(ChatAction.ChatState(response.g()))
        emitItems(newSteps)
        // Ids are recorded for all messages, including ones filtered out, so later responses never
        // show them again.
        processedMessageIds.addAll(response.h().map { it.l() })
    }

    /**
     * Each step takes 350 ms before its final submit, or 600 ms when its type is not "file". Steps
     * are 800 ms apart, with no pause after the last one.
     */
    private fun emitItems(items: List<ChatStep>) = viewModelScope.launch {
        eventChannel.send(ChatEvent.Submit)
        items.forEach {
            delay(200)
            // The progress key is the file's hash text plus the user flag, for example
            // "12345true".
            eventChannel.send(ChatEvent.UpdateLastMessageProgress(it.messageItem.chatMessage.file.hashCode().toString() + it.messageItem.isUserMessage(), 25))
            delay(50)
            eventChannel.send(ChatEvent.UpdateLastMessageProgress(it.messageItem.chatMessage.file.hashCode().toString() + it.messageItem.isUserMessage(), 50))
            delay(50)
            eventChannel.send(ChatEvent.UpdateLastMessageProgress(it.messageItem.chatMessage.file.hashCode().toString() + it.messageItem.isUserMessage(), 75))
            delay(50)

            if (it.data?.fileItem?.chatFileItem?.type != "file")
                delay(250)

            eventChannel.send(ChatEvent.Submit)
            eventChannel.send(ChatEvent.UpdateLastMessageProgress(it.messageItem.chatMessage.file.hashCode().toString() + it.messageItem.isUserMessage(), 100))

            if (it !== items.last())
                delay(800)
        }
        isProcessing = false
    }

    private fun handlePostChatFailEvent() {
        // Does nothing if no chat state has loaded yet.
        currentState?.let { state ->
            emitItems(listOf(ChatStep.ChatAnswer.PhotoAnswer(state)))
            viewModelScope.launch {
                postFailChannel.send(ChatEvent.PostChatFail)
            }
        }
    }

    override fun onCleared() {
        disposables.d()
        textRecognitionProcessor.close()
    }

    // Events
    sealed interface ChatEvent {
        data class OpenCamera(val params: ArrayList<Any>) : ChatEvent

        object Dismiss : ChatEvent

        object Submit : ChatEvent

        data class UpdateLastMessageProgress(val file: String, val percentage: Int) : ChatEvent

        object Retry : ChatEvent

        object PostChatFail : ChatEvent
    }
}
