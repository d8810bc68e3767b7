/*
 * Drives the car search screen: it keeps the typed plate number, looks the car up on demand, and
 * reports each outcome as a one-shot event through a buffered channel exposed as a flow. A
 * LiveData loading flag is set for the duration of each lookup. Creating and clearing the view
 * model each send an analytics event.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.MutableLiveData
import analytics.AnalyticsTracker as Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CarSearchViewModel(
    private val analyticsTracker: Analytics,
    private val getCarByPlateNumberUseCase: CarByPlateNumberUseCase,
    private val findNearestGeozoneGroupIdUseCase: FindNearestGeozoneGroupIdUseCase,
) : ViewModel() {

    var plateNumber: String = ""
    private val _loadingFlag = MutableLiveData<Boolean>()
    val loadingFlagView: MutableLiveData<Boolean> = _loadingFlag

    /**
     * With a buffered channel, sends from launched coroutines rarely suspend before the UI
     * collects. consumeAsFlow allows only one collector, so collecting eventFlow a second time
     * throws.
     */
    private val events = Channel<SearchEvent>(capacity = Channel.BUFFERED)
    val eventFlow: Flow<SearchEvent> = events.consumeAsFlow()

    init {
        analyticsTracker.trackEvent("search_car_opn")
    }

    override fun onCleared() {
        super.onCleared()
        analyticsTracker.trackEvent("search_car_cld")
    }

    fun onPlateNumberChanged(number: String) {
        plateNumber = number
        // Every edit sends a hide-error event, each from its own coroutine.
        viewModelScope.launch { events.send(SearchEvent.HideFindCarError) }
    }

    /** Looks the plate up: its car opens, an unknown plate shows the backend's error, a failure a toast. */
    fun onFindButtonClicked() {
        analyticsTracker.trackEvent(SearchCarFindButtonClickEvent(plateNumber))
        viewModelScope.launch {
            _loadingFlag.value = true
            val event = try {
                val found = getCarByPlateNumberUseCase.getCarByPlateNumber(plateNumber)
                val carId = found?.carId
                // Both a null lookup result and a result without carId lead to the error event,
                // and a missing error text becomes an empty string.
                if (carId == null) SearchEvent.ShowFindCarError(found?.error.orEmpty())
                else SearchEvent.ShowCar(carId, found.locationCorrection, findNearestGeozoneGroupIdUseCase.execute())
            } catch (e: Exception) {
                // Cancellation of viewModelScope is rethrown so it does not turn into a Closed
                // event; any other exception becomes Closed.
                if (e is kotlinx.coroutines.CancellationException) throw e
                SearchEvent.Closed
            } finally {
                // Runs before the event is sent, so the spinner is cleared even on failure or
                // cancellation.
                _loadingFlag.value = false
            }
            events.send(event)
        }
    }

    sealed interface SearchEvent {
        object HideFindCarError : SearchEvent
        data class ShowCar(
            val carId: String,
            val locationCorrection: LocationCorrection2.LocationCorrectionData?,
            val geozoneGroupId: String,
        ) : SearchEvent

        object Closed : SearchEvent
        data class ShowFindCarError(val error: String) : SearchEvent
    }

}
