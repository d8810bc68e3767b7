/*
 * Backs the location-correction panel: it reads the screen arguments from its SavedStateHandle,
 * keeps the latest ClickLocationCorrectionMap point from the flow returned by
 * mapCallbacksProvider.a(), and on confirm hands car id, rent id and that point, wrapped by d91.a,
 * to postCarLocationCorrectionUseCase.c. Outcomes reach the UI as one-shot Success or Failure
 * events through a buffered channel, while isSubmitting is true during a request. No request is
 * made until a map click has set destinationPoint.
 */
package eu.syvirel.app.ui.main.rent.locationcorrection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.CR
import io.appmetrica.analytics.impl.MapCallbacksChannel
import io.appmetrica.analytics.impl.d91
import io.appmetrica.analytics.impl.hG0
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

class LocationCorrectionViewModel(
    private val postCarLocationCorrectionUseCase: d91,
    private val analyticsTracker: ScreenAnalyticsTracker,
    private val mapCallbacksProvider: MapCallbacksChannel,
    internal val childBottomSheetStateProvider: CR,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val locationCorrectionArgs =
        LocationCorrectionFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The same object as isSubmitting rather than a copy, so a value posted to either is observed
     * through both.
     */
    val submittingState: MutableLiveData<Boolean> = isSubmitting
    var destinationPoint: hG0? = null

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills;
     * receiveAsFlow gives each event to exactly one collector, so events are not replayed to a
     * later one.
     */
    private val eventChannel = Channel<CorrectionEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    init {
        analyticsTracker.b("rent_loccor_pan_shown")

        // Remembers the point picked on the map
        mapCallbacksProvider.a().onEach { mapcallback ->
            if(mapcallback is ClickLocationCorrectionMap) {
                if (!mapcallback.point.equals(destinationPoint)) {
                    destinationPoint = mapcallback.point
                }
            }
        }.launchIn(viewModelScope + Dispatchers.Main)

        // Reads d() once at creation and only logs a non-null result; destinationPoint is not
        // seeded from it and stays null until a click arrives.
        viewModelScope.launch {
            val locationCorrectionMapCallback = mapCallbacksProvider.d()
            if (locationCorrectionMapCallback != null) {
                Timber.Forest.d("Location Correction Debug. Last known mapcallback on start: $locationCorrectionMapCallback")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        analyticsTracker.b("rent_loccor_pan_hidden")
    }

    fun onConfirmClicked() {
        viewModelScope.launch {
            isSubmitting.postValue(true)
            // Snapshot of the point, so a click arriving while the request runs does not change
            // what is sent.
            val location = destinationPoint

            // Null means no click has arrived since creation: report Failure and clear the flag
            // without calling the use case.
            if(location == null) {
                Timber.Forest.w("Trying to send car location correction without location")
                eventChannel.send(CorrectionEvent.Failure)
                isSubmitting.postValue(false)
                return@launch
            }

            try {
                postCarLocationCorrectionUseCase.c(
                    d91.a(
                        locationCorrectionArgs.carId,
                        locationCorrectionArgs.rentId,
                        location
                    )
                )
                // Success is sent only when c returns normally; any Exception thrown by it is
                // turned into Failure below.
                eventChannel.send(CorrectionEvent.Success)
            } catch (e: Exception) {
                Timber.Forest.d(e, "Failed to send car location correction")
                eventChannel.send(CorrectionEvent.Failure)
            }

            // Runs after either outcome of the request, so each confirm that gets this far ends
            // with the flag set back to false.
            isSubmitting.postValue(false)
        }
    }

    sealed interface CorrectionEvent {
        object Success: CorrectionEvent
        object Failure: CorrectionEvent
    }
}
