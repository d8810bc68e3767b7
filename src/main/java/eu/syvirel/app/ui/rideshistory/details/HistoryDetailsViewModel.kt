/*
 * Loads the details of one ride, using the id taken from the navigation arguments. The load starts
 * once, at creation, on the IO dispatcher, and publishes Loading, then either LOADED with the ride
 * or Error, through state. postValue is used because the load runs off the main thread.
 */
package eu.syvirel.app.ui.rideshistory.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.GetRideDetailsUseCase
import io.appmetrica.analytics.impl.RideDetailsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class HistoryDetailsViewModel(private val getRentUseCase: GetRideDetailsUseCase, state: SavedStateHandle) :
    ViewModel() {
    private val rideId = HistoryDetailsFragmentArgs.fromSavedStateHandle(state).rideId

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    sealed class State {
        object Loading : State()
        data class LOADED(val ride: RideDetailsEntity) : State()
        object Error : State()
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            loadRide()
        }
    }

    private suspend fun loadRide() {
        // postValue coalesces values, so if the result arrives quickly an observer may see LOADED
        // or Error without ever seeing Loading.
        mutableState.postValue(State.Loading)
        try {
            val ride = getRentUseCase.c(GetRideDetailsUseCase.a(rideId))

            mutableState.postValue(State.LOADED(ride))
        } catch (e: Exception) {
            Timber.d(e, "Failed to load current ride $rideId")
            mutableState.postValue(State.Error)
        }
    }
}
