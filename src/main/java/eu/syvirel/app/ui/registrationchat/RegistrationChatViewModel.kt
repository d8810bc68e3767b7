/*
 * Runs a registration chat screen. The chat is loaded once at creation, retrying every second
 * until it succeeds, and its items are played to the view as ChatStep values on eventChannel. The
 * action button, skip and camera results post through the use cases, and every reply passes
 * through handleChatResponse, which emits only system items it has not seen before. currentState
 * holds the latest action, and isProcessing ignores further taps until emitItems has played the
 * reply. Camera requests and post failures reach the view on postFailChannel.
 */
package eu.syvirel.app.ui.registrationchat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import eu.syvirel.app.ui.camera.CameraFragment

import io.appmetrica.analytics.impl.Om0
import io.appmetrica.analytics.impl.RegistrationChatFeed
import io.appmetrica.analytics.impl.n91
import io.appmetrica.analytics.impl.q91
import io.appmetrica.analytics.impl.sO1
import io.appmetrica.analytics.impl.t91
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import io.appmetrica.analytics.impl.xH1

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class RegistrationChatViewModel(
    private val getChatUseCase: Om0,
    private val postChatUseCase: n91,
    private val postChatBankCardUseCase: q91,
    val postChatDocPartsUseCase: t91,
    val uploadFileUseCase: sO1,
    private val analyticsTracker: ScreenAnalyticsTracker,
    private val textRecognitionProcessor: xH1,
    customAnalyticsTracker: CustomAnalyticsTracker,
) : ViewModel() {

    /**
     * Null until the first load succeeds; every click handler returns early while it is null.
     */
    private var currentState: ChatAction.ChatState? = null
    /**
     * Set by action and skip posts and cleared when emitItems finishes or the post fails, so taps
     * during a reply are ignored.
     */
    private var isProcessing = false
    /**
     * Ids already shown; as a set, a repeated id is kept once.
     */
    private val processedMessageIds = mutableSetOf<Long>()
    /**
     * Kept across emitItems calls so answerSteps can choose the lead-in steps from the previous
     * answer.
     */
    private var lastAnswer: ChatStep.ChatAnswer? = null
    /** Set when the last document photo failed to go out. */
    var uploading = false
    val analytics get() = analyticsTracker


    /**
     * Buffered, so send suspends only when the buffer is full; each step goes to a single
     * collector.
     */
    val eventChannel = Channel<ChatStep>(Channel.BUFFERED)
    /** receiveAsFlow, so the view collects again after it is recreated (back from the camera). */
    val eventFlow = eventChannel.receiveAsFlow()

    val postFailChannel = Channel<ChatEvent>(Channel.BUFFERED)
    val postFailFlow = postFailChannel.receiveAsFlow()

    init {
        customAnalyticsTracker.trackAppReady(CustomAnalyticsTracker.AppReadyState.CHAT_SCREEN)
        analyticsTracker.b("registration_chat_opn")
        viewModelScope.launch(Dispatchers.IO) {
            loadChat()
        }
    }

    private suspend fun loadChat() {
        try {
            val response = getChatUseCase.a()
            currentState = ChatAction.ChatState(response.g())
            // All ids are recorded before emitting, so a later reply does not show this history
            // again.
            processedMessageIds.addAll(response.h().map { it.l() })

            // With any USER item, the whole history becomes one OptionsAnswer; otherwise each item
            // is its own TextAnswer. Either way a PhotoAnswer follows, so three non-user items
            // give four answers.
            val initial = if (response.h().any { it.n() == RegistrationChatFeed.b.b_2.USER })
                listOf(
                    ChatStep.ChatAnswer.OptionsAnswer(ArrayList(response.h().map { ChatMessage.ChatMessageItem(it) })),
                    ChatStep.ChatAnswer.PhotoAnswer(ChatAction.ChatState(response.g()))
                )
            else
                response.h()
                    .map { ChatStep.ChatAnswer.TextAnswer(ChatMessage.ChatMessageItem(it)) } +
                        ChatStep.ChatAnswer.PhotoAnswer(ChatAction.ChatState(response.g()))
            emitItems(initial)
        } catch (e: Exception) {
            Timber.d(e, "Failed to initial request chat")
            // Retries in a new coroutine after 1000 ms with no limit; the retries stop when
            // viewModelScope is cancelled.
            viewModelScope.launch(Dispatchers.IO) {
                delay(1000)
                loadChat()
            }
        }
    }

    fun handleChatResponse(response: RegistrationChatFeed) {
        currentState = ChatAction.ChatState(response.g())
        // Only unseen SYSTEM items are shown, so user items are never echoed back.
        val newMessages = response.h()
            .filter {
                RegistrationChatFeed.b.b_2.SYSTEM == it.n() &&
                        !processedMessageIds.contains(it.l())
            }

        // A PhotoAnswer for the new state always closes the list, even when there are no new
        // items.
        val newSteps = newMessages.map { ChatStep.ChatAnswer.TextAnswer(ChatMessage.ChatMessageItem(it)) } +
                ChatStep.ChatAnswer.PhotoAnswer(ChatAction.ChatState(response.g()))
        emitItems(newSteps)
        // Records every id in the reply, user ones included.
        processedMessageIds.addAll(response.h().map { it.l() })
    }

    /** Plays the answers, each after the typing and pause steps that lead to it. */
    fun emitItems(items: List<ChatStep>) = viewModelScope.launch {
        items.forEach {
            // Every item must be a ChatAnswer, or this cast throws.
            val answer = it as ChatStep.ChatAnswer
            answerSteps(lastAnswer, answer).forEach { step ->
                if (step is ChatStep.TimedStep.DelayStep) delay(step.delayMillis)
                eventChannel.send(step)
            }
            eventChannel.send(answer)
            lastAnswer = answer
        }
        // Cleared only after the last answer is in the channel, which re-enables the buttons.
        isProcessing = false
    }

    /** The action button: a photo action opens the camera for its document's parts, any other is posted. */
    fun onActionClick() {
        val state = currentState ?: return
        if (isProcessing) return
        // Each part of the first entry in state.params.h() becomes one camera request, in the same
        // order.
        if (state.item.type() == "photo") {
            val requests = state.params.h()[0].g().map {
                CameraFragment.PhotoRequest(photoType(it.p()), it.part.photoInstructionValue, it.part.photoCheckInstructionValue)
            }
            // isProcessing is not set here, so the button can open the camera again.
            viewModelScope.launch { postFailChannel.send(ChatEvent.OpenCamera(ArrayList(requests))) }
        } else {
            isProcessing = true
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    handleChatResponse(postChatUseCase.c(state.actionType))
                } catch (e: Exception) {
                    Timber.d(e, "Failed to post chat action")
                    // Cleared before the state is shown again, so the user can retry at once.
                    isProcessing = false
                    handlePostChatFailEvent()
                }
            }
        }
    }

    /** The hint under the button: the action is skipped. */
    fun onSkipClick() {
        val state = currentState ?: return
        if (isProcessing) return
        isProcessing = true
        viewModelScope.launch(Dispatchers.IO) {
            try {
                handleChatResponse(postChatUseCase.c("skip"))
            } catch (e: Exception) {
                Timber.d(e, "Failed to skip chat action")
                isProcessing = false
                handlePostChatFailEvent()
            }
        }
    }

    /** The photos taken for the current action: they are uploaded and sent as its document. */
    fun onPhotosTaken(photos: List<CameraFragment.PhotoResult>) {
        val state = currentState ?: return
        // Photos are matched to parts by index; with two parts and one photo, the second part's
        // path becomes null.
        state.params.h()[0].g().forEachIndexed { index, part -> part.path = photos.getOrNull(index)?.path }
        viewModelScope.launch(Dispatchers.IO) { UploadPhotoCoroutine(this@RegistrationChatViewModel, state).execute() }
    }

    /**
     * Any unlisted part name falls back to OTHER.
     */
    private fun photoType(part: String) = when (part) {
        "driver_license_front" -> CameraFragment.PhotoType.LICENSE_FRONT
        "driver_license_back" -> CameraFragment.PhotoType.LICENSE_BACK
        "passport_main" -> CameraFragment.PhotoType.PASSPORT_MAIN
        "passport_registration" -> CameraFragment.PhotoType.PASSPORT_REGISTRATION
        "selfie_with_passport" -> CameraFragment.PhotoType.PASSPORT_SELFIE
        else -> CameraFragment.PhotoType.OTHER
    }

    private fun handlePostChatFailEvent() {
        // Does nothing before the first successful load.
        currentState?.let { state ->
            emitItems(listOf(ChatStep.ChatAnswer.PhotoAnswer(state)))
            viewModelScope.launch {
                postFailChannel.send(ChatEvent.PostChatFail)
            }
        }
    }

    override fun onCleared() {
        textRecognitionProcessor.close()
    }

    // Events
    sealed interface ChatEvent {
        data class OpenCamera(val params: ArrayList<CameraFragment.PhotoRequest>) : ChatEvent

        object Dismiss : ChatEvent

        object Submit : ChatEvent

        data class UpdateLastMessageProgress(val file: String, val percentage: Int) : ChatEvent

        object Retry : ChatEvent

        object PostChatFail : ChatEvent
    }
}
