/*
 * Drives a promo-code activation screen: the UI sets promoCode and calls onActivateButtonClick,
 * which starts at most one IO coroutine at a time to apply the code. Progress goes out through the
 * loading LiveData, which is set to true before the apply call and back to false after it succeeds
 * or fails. Each outcome is sent once as a PromoCodeEvent on a buffered channel that is read as a
 * flow. A successful apply also force-refreshes the cached user before the bonuses are reported.
 */
package eu.syvirel.app.ui.promocode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.PromoCodeException
import io.appmetrica.analytics.impl.ApplyPromocodeUseCase
import io.appmetrica.analytics.impl.GetCachedUserUseCase
import io.appmetrica.analytics.impl.kJ0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class PromoCodeViewModel(
    private val prefsAggregator: AppPreferences,
    private val getUserUseCase: GetCachedUserUseCase,
    private val applyPromocodeUseCase: ApplyPromocodeUseCase,
) : ViewModel() {

    /**
     * Each outcome of one activation attempt; the two date-carrying errors pass along the value
     * taken from the caught exception.
     */
    sealed interface PromoCodeEvent {
        data class ShowSuccessResult(val bonuses: Int) : PromoCodeEvent
        data class ExpiredError(val expireDate: kJ0) : PromoCodeEvent
        data class NotActivatedError(val sinceDate: kJ0) : PromoCodeEvent
        object InvalidCodeError : PromoCodeEvent
        object EmptyCodeError : PromoCodeEvent
        object RejectedError : PromoCodeEvent
        object ServerUnavailableError : PromoCodeEvent
        object UnknownError : PromoCodeEvent
    }

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: MutableLiveData<Boolean> = mutableLoading

    /**
     * Buffered so that send rarely suspends the worker; receiveAsFlow hands each event to only one
     * collector, so a consumed event is not replayed.
     */
    private val eventChannel = Channel<PromoCodeEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    var promoCode: String = ""
        set(value) {
            field = value
        }

    private var activateJob: Job? = null

    fun onActivateButtonClick() {
        // Ignores a second click while loading is true or while the previous job is still active,
        // so double taps start no second request.
        if (loading.value == true || activateJob?.isActive == true) return
        activateJob = viewModelScope.launch(Dispatchers.IO) {
            activatePromoCode()
        }
    }

    private suspend fun activatePromoCode() {
        // With no stored user id the attempt ends silently: no event is sent and loading is not
        // touched.
        val currentUserId = prefsAggregator.b.getId() ?: return

        // Checked before loading is posted, so an empty code never shows progress.
        if (promoCode.isEmpty()) {
            eventChannel.send(PromoCodeEvent.EmptyCodeError)
            return
        }

        mutableLoading.postValue(true)
        try {
            val response = applyPromocodeUseCase.c(
                ApplyPromocodeUseCase.a(promoCode)
            )

            // Force-refresh the user; a failure here does not fail the activation.
            try {
                getUserUseCase.l(currentUserId, true)
            } catch (e: Exception) {
                Timber.d(e, "Failed to force update user")
            }

            // The bonuses are the difference of the two response values, truncated to Int; for
            // example, 150 and 100 give 50.
            val bonuses = (response.g() - response.h()).toInt()
            eventChannel.send(PromoCodeEvent.ShowSuccessResult(bonuses))
        } catch (e: Throwable) {
            Timber.d(e, "Promo code activation error")
            // Maps each known exception subtype to its screen event; any other throwable becomes
            // UnknownError, including one thrown by send inside the try.
            val errorEvent = when (e) {
                is PromoCodeException.b -> PromoCodeEvent.ExpiredError(expireDate = e.f())
                is PromoCodeException.c -> PromoCodeEvent.NotActivatedError(sinceDate = e.f())
                is PromoCodeException.d -> PromoCodeEvent.InvalidCodeError
                is PromoCodeException.e -> PromoCodeEvent.RejectedError
                is PromoCodeException.a -> PromoCodeEvent.ServerUnavailableError
                else -> PromoCodeEvent.UnknownError
            }
            eventChannel.send(errorEvent)
        }
        // Reached after both the success path and the error path, so it clears the progress posted
        // before the apply call.
        mutableLoading.postValue(false)
    }
}
