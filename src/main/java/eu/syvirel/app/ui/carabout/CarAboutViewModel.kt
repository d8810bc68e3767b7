/*
 * Loads a car's about data once, when the view model is created, for the id taken from the saved
 * arguments. Loading runs on the IO dispatcher and posts the result to the state LiveData. Any
 * exception is logged and also sent as a single ErrorEvent through a buffered channel exposed as a
 * flow. An analytics event for the shown screen is recorded before loading starts.
 */
package eu.syvirel.app.ui.carabout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.CarAboutShownEvent
import io.appmetrica.analytics.impl.CarAboutEntity
import io.appmetrica.analytics.impl.CarAboutId
import io.appmetrica.analytics.impl.GetCarAboutUseCase
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class CarAboutViewModel(
    private val getCarAboutUseCase: GetCarAboutUseCase,
    tracker: ScreenAnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Falls back to "mock" when no car id argument was passed.
    val carId = CarAboutId(
        if (savedStateHandle.contains("car_about_id")) {
            // The fallback applies only when the key is absent; a key that is present with a null
            // value throws instead, and creation of the view model fails.
            savedStateHandle.get<String>("car_about_id")
                ?: throw IllegalArgumentException("Argument \"car_about_id\" is marked as non-null but was passed a null value")
        } else {
            "mock"
        }
    )

    private val mutableState = MutableLiveData<CarAboutEntity>()
    val state = mutableState

    /**
     * The BUFFERED capacity lets send return without suspending while no collector is active,
     * holding each event until it is collected; receiveAsFlow hands each event to just one
     * collector.
     */
    private val events = Channel<ViewModelEvent>(Channel.BUFFERED)
    val eventsFlow: Flow<ViewModelEvent> = events.receiveAsFlow()


    init {
        tracker.a(CarAboutShownEvent(carId.a))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The call runs on the IO dispatcher, so it uses postValue, since setValue must be
                // called on the main thread.
                mutableState.postValue(
                    getCarAboutUseCase.b(carId.a)
                )
            } catch (e: Exception) {
                // On failure the state is never set, so the error event is the only signal the
                // screen gets.
                events.send(ViewModelEvent.ErrorEvent)
                Timber.e(e)
            }
        }
    }

    sealed class ViewModelEvent {
        object ErrorEvent : ViewModelEvent()
    }
}
