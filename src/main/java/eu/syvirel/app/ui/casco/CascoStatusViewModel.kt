/*
 * Exposes a Casco status to the UI through LiveData and reports one-off outcomes through a
 * buffered event flow. Construction starts a fetch that toggles loading and fills status.
 * enableCasco and disableCasco send a change request, toggle processing, store the returned status
 * and emit a success or failure event. Failures are logged and only clear the flag, so the
 * previous status stays in place.
 */
package eu.syvirel.app.ui.casco

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.Casco
import io.appmetrica.analytics.impl.Fetcher
import io.appmetrica.analytics.impl.ModeStatusRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class CascoStatusViewModel(
    private val getCascoUseCase: Fetcher,
    private val changeCascoUseCase: ModeStatusRepository
) : ViewModel() {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableProcessing = MutableLiveData<Boolean>()
    val processing: LiveData<Boolean> = mutableProcessing

    private val mutableStatus = MutableLiveData<Casco>()
    val status: LiveData<Casco> = mutableStatus

    /**
     * Buffered, so events sent while nobody collects wait in the channel; consumeAsFlow allows the
     * flow to be collected only once.
     */
    private val eventChannel = Channel<CascoEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.consumeAsFlow()

    sealed interface CascoEvent {
        data class ShowEnableSuccessResultMessage(val hours: Int) : CascoEvent
        object EnableFailure : CascoEvent
        object DisableSuccess : CascoEvent
        object DisableFailure : CascoEvent
    }

    fun enableCasco() {
        viewModelScope.launch {
            // A new request is skipped while processing still reads true from an earlier call.
            if (mutableProcessing.value == true) return@launch
            mutableProcessing.postValue(true)
            try {
                val cascoStatus = changeCascoUseCase(ModeStatusRepository.Request(true))
                mutableProcessing.postValue(false)
                mutableStatus.postValue(cascoStatus)
                // Within 10 minutes of a full day counts as the full day; at least one hour is reported
                val hours = cascoStatus.run {
                    // Example: 1435 minutes leaves remainder 1435, which is at least 1430, so 1445
                    // / 60 gives 24 hours. 1400 stays as it is and gives 23 hours. 30 minutes
                    // gives 0, which is raised to 1.
                    val totedMinutes = if (activationTimeMin % 1440 >= 1440 - 10) activationTimeMin + 10 else activationTimeMin
                    val hours = totedMinutes / 60
                    if (hours < 1) 1 else hours
                }
                eventChannel.send(
                    CascoEvent.ShowEnableSuccessResultMessage(hours)
                )
            } catch (e: Exception) {
                // Any exception from the change request ends here, so the UI always gets exactly
                // one event per attempt.
                Timber.d(e, "Failed to enable casco")
                mutableProcessing.postValue(false)
                eventChannel.send(CascoEvent.EnableFailure)
            }
        }
    }

    /**
     * Same flow as enableCasco with a false request and no hour calculation.
     */
    fun disableCasco() {
        viewModelScope.launch {
            if (mutableProcessing.value == true) return@launch
            mutableProcessing.postValue(true)
            try {
                val cascoStatus = changeCascoUseCase(ModeStatusRepository.Request(false))
                mutableProcessing.postValue(false)
                mutableStatus.postValue(cascoStatus)
                eventChannel.send(CascoEvent.DisableSuccess)
            } catch (e: Exception) {
                Timber.d(e, "Failed to disable casco")
                mutableProcessing.postValue(false)
                eventChannel.send(CascoEvent.DisableFailure)
            }
        }
    }

    init {
        // Runs on the IO dispatcher, hence postValue for every update; on failure status stays
        // unset.
        viewModelScope.launch(Dispatchers.IO) {
            mutableLoading.postValue(true)
            try {
                val cascoStatus = getCascoUseCase.fetch()
                mutableLoading.postValue(false)
                mutableStatus.postValue(cascoStatus)
            } catch (e: Exception) {
                Timber.d(e, "Failed to load casco on init")
                mutableLoading.postValue(false)
            }
        }
    }
}
