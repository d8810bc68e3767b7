package io.appmetrica.analytics.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeAsFlow
import kotlinx.coroutines.flow.Flow

class CarSearchViewModel(
    private val analyticsTracker: Analytics,
    private val getCarByPlateNumberUseCase: CarByPlateNumberUseCase,
    private val findNearestGeozoneGroupIdUseCase: FindNearestGeozoneGroupIdUseCase,
) : ViewModel() {

    var plateNumber: String = ""
    private val _loadingFlag = MutableLiveData<Boolean>()
    val loadingFlagView: MutableLiveData<Boolean> = _loadingFlag

    /**
     * Events sent while nobody collects wait in the buffer up to the default buffered capacity.
     */
    private val events = Channel<SearchEvent>(capacity = Channel.BUFFERED)
    /**
     * consumeAsFlow allows one collector only, and a second collection throws
     * IllegalStateException.
     */
    val eventFlow: Flow<SearchEvent> = events.consumeAsFlow()

    init {
        // Paired with the close event in onCleared, so each open has at most one close.
        analyticsTracker.trackEvent("search_car_opn")
    }

    override fun onCleared() {
        super.onCleared()
        analyticsTracker.trackEvent("search_car_cld")
    }

    sealed interface SearchEvent {
        object Idle : SearchEvent
        data class ShowCar(
            val carId: String,
            val locationCorrection: LocationCorrection2.LocationCorrectionData?,
            val geozoneGroupId: String,
        ) : SearchEvent

        object Closed : SearchEvent
        data class ShowFindCarError(val error: String) : SearchEvent
    }

}
