/*
 * Backs an email entry screen. It loads the stored user's email in the background, tracks edits,
 * checks the address on save, and submits it through one of two use cases chosen by
 * registrationMode. The UI observes three LiveData values, and it receives one-shot Event values
 * through eventsFlow. currentEmail is shared by the loader, onEmailChanged and onSaveClick, and
 * whichever of them writes it last decides what gets submitted.
 */
package eu.syvirel.app.ui.editemail

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.syvirel.app.customanalytics.CustomAnalyticsTracker

import io.appmetrica.analytics.impl.PostEmailUseCase
import io.appmetrica.analytics.impl.ServerMessageException
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.Y80
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import io.appmetrica.analytics.impl.DuplicateEmailException
import io.appmetrica.analytics.impl.SetUserEmailUseCase

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import timber.log.Timber

internal class EditEmailViewModel(
    private val postEmailUseCase: PostEmailUseCase,
    private val setUserEmailUseCase: SetUserEmailUseCase,
    private val prefsAggregator: AppPreferences,
    private val analyticsTracker: AnalyticsTracker,
    userRepository: GetCachedUserUseCase,
    customAnalyticsTracker: CustomAnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The buffered channel lets send return without waiting for a collector in most cases, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<Event>(capacity = Channel.BUFFERED)
    val eventsFlow = events.receiveAsFlow()
    /**
     * Set from outside and sent as 1 or 0 with the registration-mode submission.
     */
    var isVerified = false
    private val emailLiveData = MutableLiveData<String>()
    val emailState: LiveData<String> = this.emailLiveData
    private val isLoading = MutableLiveData<Boolean>()
    val isLoadingState: LiveData<Boolean> = this.isLoading
    private val isSaveEnabled = MutableLiveData<Boolean>()
    val saveEnabled: LiveData<Boolean> = this.isSaveEnabled
    private val emailPattern = Pattern.compile("^(?=.{1,64}@)[\\p{L}0-9\\+_-]+(\\.[\\p{L}0-9\\+_-]+)*@[^-][\\p{L}0-9\\+-]+(\\.[\\p{L}0-9\\+-]+)*(\\.[\\p{L}]{2,})\$")

    // Navigation argument "isRegistration"; the registration flow is the default
    private val registrationMode = Y80(
        if (savedStateHandle.contains("isRegistration")) {
            // If the key is present with a null value, construction fails instead of falling back
            // to the default.
            savedStateHandle.get<Boolean>("isRegistration")
                ?: throw IllegalArgumentException("Argument \"isRegistration\" of type boolean does not support null values")
        } else {
            true
        }
    )
    /**
     * Read once at construction; when it is null, both the email load and submitEmail do nothing.
     */
    private val userId: String? = prefsAggregator.b.getId()
    private var currentEmail = ""

    init {
        if (registrationMode.a) {
            analyticsTracker.track("registration_email_opn")
            customAnalyticsTracker.trackAppReady(CustomAnalyticsTracker.AppReadyState.EMAIL_SCREEN)
        }
        // Runs off the main thread, so results go out through postValue; on failure the error is
        // logged and the field stays empty.
        viewModelScope.launch(Dispatchers.IO) {
            userId?.let {
                try {
                    val email = userRepository.l(it, false).D() ?: ""
                    currentEmail = email
                    emailLiveData.postValue(email)
                } catch (e: Exception) {
                    Timber.d(e, "Failed to get user")
                }
            }
        }
    }

    fun onEmailChanged(email: String) {
        viewModelScope.launch {
            isSaveEnabled.postValue(emailState.value != email)
            events.send(Event.EmailEdited)
            currentEmail = email
        }
    }

    fun onSaveClick() {
        viewModelScope.launch {
            when {
                // The blank check runs first, so whitespace-only input reports EmptyEmailError
                // rather than InvalidEmailError.
                currentEmail.isBlank() -> events.send(Event.EmptyEmailError)
                currentEmail.isNotEmpty() && emailPattern.matcher(currentEmail).matches() -> submitEmail()
                else -> events.send(Event.InvalidEmailError)
            }
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            // Only in registration mode is prefsAggregator.b cleared before the screen is
            // dismissed.
            if (registrationMode.a) prefsAggregator.b.clear()
            val event = Event.Dismiss
            events.send(event)
        }
    }

    private suspend fun submitEmail() {
        // Returns early while a previous submission is still flagged as loading.
        if (isLoading.value == true) return
        userId?.let {
            try {
                isLoading.postValue(true)
                if (registrationMode.a) {
                    setUserEmailUseCase.c(SetUserEmailUseCase.a(it, currentEmail, if (isVerified) 1 else 0))
                } else {
                    postEmailUseCase.c(PostEmailUseCase.a(it, currentEmail))
                }
                // Only reached if the use case returned without throwing, so Saving and the
                // analytics event mean the request succeeded.
                events.send(Event.Saving)
                if (registrationMode.a) analyticsTracker.track("registration_email_snt")
            } catch (e: Throwable) {
                // The two known exception types forward their d() text to the UI, and any other
                // error becomes GenericError.
                when (e) {
                    is ServerMessageException -> events.send(Event.MessageError(e.d()))
                    is DuplicateEmailException -> events.send(Event.DuplicateEmailError(e.d()))
                    else -> events.send(Event.GenericError)
                }
            } finally {
                // Runs on both success and failure, so the loading flag is always cleared.
                isLoading.postValue(false)
            }
        }
    }
    /**
     * One-shot signals for the UI; the two data classes carry the error text.
     */
    sealed class Event {
        object EmptyEmailError : Event()
        object InvalidEmailError : Event()
        object GenericError : Event()
        object EmailEdited : Event()
        object Saving : Event()
        object Dismiss : Event()
        data class MessageError(val message: String) : Event()
        data class DuplicateEmailError(val error: String) : Event()
    }
}
