/*
 * Holds the typed feedback text and sends it to Sentry as an event with user feedback attached.
 * Each assignment to feedbackMessage recomputes sendEnabled. onSendFeedbackClicked runs in
 * viewModelScope: it reads the stored id, fetches the cached user, and reports the feedback. It
 * then ends by sending a CloseFeedback event, whose flag tells whether the report went out.
 */
package eu.syvirel.app.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.UserFeedback
import io.sentry.protocol.Message

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

internal class FeedbackViewModel(
    private val prefsAggregator: AppPreferences,
    private val getUserUseCase: GetCachedUserUseCase
) : ViewModel() {
    var feedbackMessage: String = ""
        set(value) {
            field = value
            // Whitespace-only text such as "  " yields false, while " a " yields true.
            sendEnabledMutable.value = value.isNotBlank()
        }
    /**
     * The initializer of feedbackMessage bypasses its setter, so this holds no value until the
     * first assignment.
     */
    private val sendEnabledMutable = MutableLiveData<Boolean>()
    val sendEnabled: LiveData<Boolean> = sendEnabledMutable

    private val events = Channel<FeedbackEvent>(Channel.BUFFERED)
    /**
     * With receiveAsFlow, each event is consumed by only one collector, once.
     */
    val eventFlow = events.receiveAsFlow()

    sealed interface FeedbackEvent {
        data class CloseFeedback(val isSendSuccessful: Boolean) : FeedbackEvent
    }

    fun onSendFeedbackClicked() {
        viewModelScope.launch {
            val id = prefsAggregator.b.getId()

            try {
                // With no stored id nothing is reported, and the screen says it was not sent; nor is
                // it while error reporting is off.
                if (id != null) {
                    // check throws IllegalStateException, which the catch below turns into an
                    // unsuccessful CloseFeedback.
                    check(Sentry.isEnabled()) { "Error reporting is off" }
                    val userInfo = getUserUseCase.b(id)
                    // Report the feedback as a Sentry event with attached user feedback
                    Sentry.captureUserFeedback(UserFeedback(Sentry.captureEvent(SentryEvent().apply {
                        message = Message().apply {
                            message = feedbackMessage
                        }
                        // Sentry groups events by fingerprint, so identical messages fall into one
                        // issue and each distinct text gets its own.
                        fingerprints = listOf("Feedback: $feedbackMessage")
                        setTag("feedback", "true")
                        setTag("feedback.type", "Users general feedback")
                    }), userInfo.G(), userInfo.D(), feedbackMessage))
                }

                // True only when the id existed and the report above ran without throwing.
                events.send(FeedbackEvent.CloseFeedback(isSendSuccessful = id != null))
            } catch (e: Exception) {
                Timber.d(e, "Send sentry feedback error")
                events.send(FeedbackEvent.CloseFeedback(isSendSuccessful = false))
            }
        }
    }
}
