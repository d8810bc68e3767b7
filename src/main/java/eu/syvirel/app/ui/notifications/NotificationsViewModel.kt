/*
 * Drives the notification-settings screen: it loads the subscription list, tracks the user's
 * e-mail confirmation state and runs a 60-second resend cooldown. State reaches the UI through
 * LiveData, and one-off errors go through a buffered channel exposed as a flow. init starts
 * loading the list and fetching the user in parallel on the IO dispatcher. The user fetch posts
 * the confirmation state, starts polling, and then either resumes the cooldown or offers a resend.
 * All updates use postValue because they are made from background coroutines.
 */
package eu.syvirel.app.ui.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.SendEmailConfirmationUseCase
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.PutSubscriptionsForNotificationsUseCase
import io.appmetrica.analytics.impl.GetSubscriptionsForNotificationsUseCase
import io.appmetrica.analytics.impl.PeriodicTimer
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit

class NotificationsViewModel(
    val getUserUseCase: GetCachedUserUseCase,
    val getSubscriptionsForNotificationsUseCase: GetSubscriptionsForNotificationsUseCase,
    val putSubscriptionsForNotificationsUseCase: PutSubscriptionsForNotificationsUseCase,
    val sendEmailConfirmationUseCase: SendEmailConfirmationUseCase,
    val prefsAggregator: AppPreferences
) : ViewModel() {

    /**
     * Each value is posted to confirmationState by postConfirmationState, postResendState or
     * count.
     */
    sealed interface ConfirmationState {
        object EmailMissing : ConfirmationState
        object NotConfirmationRequired : ConfirmationState
        data class ConfirmationInProgress(val email: String) : ConfirmationState
        data class ResendAvailable(val firstTry: Boolean) : ConfirmationState
        data class ConfirmationCooldown(val resendWaitingTime: Int) : ConfirmationState
    }

    /**
     * Sent through eventChannel instead of LiveData, so each error reaches a collector once;
     * onEmailChanged sends ErrorGeneric.
     */
    sealed interface ConfirmationError {
        object ErrorTimeout : ConfirmationError
        data class ErrorBadEmail(val message: String) : ConfirmationError
        object ErrorGeneric : ConfirmationError
        object ErrorOther : ConfirmationError
    }

    /**
     * Built with a one-second period and count as its callback; postResendStateCheck calls its
     * b().
     */
    val resendCooldown = PeriodicTimer(
        1,
        TimeUnit.SECONDS,
        ::count
    )

    // Ticks every second: while the stored timestamp is younger than 60 seconds the remaining time is posted,
    // otherwise the timer stops, the timestamp is cleared and a new coroutine is started
    private fun count() {
        // A stored value of -1 means no cooldown is running. The 60-second window is measured with
        // System.currentTimeMillis(), which a reboot keeps.
        if (prefsAggregator.a.g() == -1L || TimeUnit.SECONDS.convert(System.currentTimeMillis() - prefsAggregator.a.g(), TimeUnit.MILLISECONDS).toInt() >= 60) {
            // Worked example: if now minus a.g() is 75 000 ms, convert gives 75, which is at least
            // 60, so this branch runs. At 42 000 ms the else branch runs instead.
            resendCooldown.c()
            prefsAggregator.a.o(-1L)
            // Resend is offered again with the user's verification state as it is now.
            viewModelScope.launch(Dispatchers.IO) {
                // A null userId ends the coroutine with nothing posted, while a failed fetch still
                // offers the resend with firstTry false.
                runCatching { postResendState(getUserUseCase.b(userId ?: return@launch)) }
                    .onFailure {
                        Timber.d(it, "Failed to get User")
                        confirmationState.postValue(ConfirmationState.ResendAvailable(false))
                    }
            }
        } else {
            // convert truncates, so 42 999 ms counts as 42 and 60 − 42 = 18 seconds are posted.
            confirmationState.postValue(
                ConfirmationState.ConfirmationCooldown(
                    60 - TimeUnit.SECONDS.convert(System.currentTimeMillis() - prefsAggregator.a.g(), TimeUnit.MILLISECONDS).toInt()
                )
            )
        }
    }

    /**
     * Read once at construction. When it is null, every user fetch in this class returns early
     * without posting anything.
     */
    val userId: String? = prefsAggregator.b.getId()

    /**
     * updateSubscription looks up and changes entries of this list by id.
     */
    var items: List<NotificationsAdapter.ListItem.NotificationItem> = emptyList()
    /**
     * Each mutable LiveData is kept private in effect by exposing a read-only LiveData view of it
     * for observers.
     */
    val isSubscribed = MutableLiveData(prefsAggregator.a.M())
    val isSubscribedLive: LiveData<Boolean> = isSubscribed

    val emailConfirmed = MutableLiveData(prefsAggregator.a.O())
    val emailConfirmedLive: LiveData<Boolean> = emailConfirmed


    val loadedState = MutableLiveData<ListState>()
    val loadedStateLive: LiveData<ListState> = loadedState

    val confirmationState = MutableLiveData<ConfirmationState>()
    val confirmationStateLive: LiveData<ConfirmationState> = confirmationState

    val errorMessage = MutableLiveData<String>()
    val errorMessageLive: LiveData<String> = errorMessage

    /**
     * The BUFFERED capacity lets send from an IO coroutine return without waiting for a collector
     * until the buffer fills. receiveAsFlow hands each event to only one collector.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    sealed interface ListState {
        object LoadingState : ListState
        object EmptyState : ListState
        data class Loaded(val items: List<NotificationsAdapter.ListItem.NotificationItem>) : ListState
    }

    /**
     * Called from init when the cooldown window from an earlier session is still open.
     */
    fun postResendStateCheck() = resendCooldown.b()

    /** The e-mail was changed (and its letter sent): the user as the server has them now shows its verification. */
    fun onEmailChanged() {
        // A null userId ends the coroutine without an event. A failure in a() or in the coroutine
        // sends ErrorGeneric.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { EmailVerificationSentCoroutine(this@NotificationsViewModel, getUserUseCase.a(userId ?: return@launch)).invoke() }
                .onFailure {
                    Timber.d(it, "Failed to get User")
                    eventChannel.send(ConfirmationError.ErrorGeneric)
                }
        }
    }

    /**
     * If a0() is not APPROVE, or f() is true while e() is null, the state is EmailMissing.
     * Otherwise a null e() gives NotConfirmationRequired, and a non-null e() gives
     * ConfirmationInProgress carrying that string.
     */
    fun postConfirmationState(user: XO1) {
        val verification = user.E()
        val email = verification.e()
        val alreadyVerified = verification.f() && verification.e() == null
        val state = if (user.a0() != XO1.i.APPROVE || alreadyVerified) {
            ConfirmationState.EmailMissing
        } else if (email == null) {
            ConfirmationState.NotConfirmationRequired
        } else {
            ConfirmationState.ConfirmationInProgress(email)
        }
        confirmationState.postValue(state)
    }

    /**
     * firstTry is true only when e() is null and f() is false.
     */
    fun postResendState(user: XO1) {
        val firstTry: Boolean = user.E().e() == null && !user.E().f()
        confirmationState.postValue(ConfirmationState.ResendAvailable(firstTry))
    }


    init {
        // The list load runs in its own coroutine, so it never waits on the user fetch below.
        viewModelScope.launch(Dispatchers.IO) { LoadNotificationsCoroutine(this@NotificationsViewModel).invoke() }
        viewModelScope.launch(Dispatchers.IO) {
            // A failed fetch is logged and ends this coroutine, leaving confirmationState without
            // a value.
            val user = try {
                getUserUseCase.b(userId ?: return@launch)
            } catch (ex: Exception) {
                Timber.d(ex, "Failed to get User")
                return@launch
            }
            try {
                errorMessage.postValue(user.D())
                postConfirmationState(user)
                // Polling runs in a separate coroutine so that this one can go on to the cooldown
                // check.
                viewModelScope.launch(Dispatchers.IO) {
                    UserPollingCoroutine(this@NotificationsViewModel, user.O()).invoke()
                }
                // The cooldown check runs only when e() is not null. It uses the same 60-second
                // test as count: a window that is still open resumes the timer, otherwise the
                // resend is offered at once.
                if (user.E().e() != null) {
                    if (prefsAggregator.a.g() != -1L && TimeUnit.SECONDS.convert(System.currentTimeMillis() - prefsAggregator.a.g(), TimeUnit.MILLISECONDS).toInt() < 60) {
                        postResendStateCheck()
                    } else {
                        prefsAggregator.a.o(-1L)
                        postResendState(user)
                    }
                }
            } catch (ex: Exception) {
                Timber.d(ex, "Failed to get User")
            }
        }
    }

    companion object {
        /**
         * Finds the entry by id and mutates it in place. An unknown id changes nothing, yet Loaded
         * is still posted with the current list. postValue lets callers run on any thread.
         */
        fun updateSubscription(
            model: NotificationsViewModel,
            id: Long,
            isLoading: Boolean,
            isSubscribed: Boolean
        ) {
            model.items.find { it.id == id }
                ?.apply {
                    this.isLoading = isLoading
                    this.isSubscribed = isSubscribed
                }
            model.loadedState.postValue(ListState.Loaded(model.items))
        }
    }
}
