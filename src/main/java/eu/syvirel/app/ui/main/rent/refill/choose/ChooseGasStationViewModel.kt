/*
 * A view model for choosing a gas station during a rent. It reads three required navigation
 * arguments from the saved state into refillArgs, then starts an IO coroutine that may send a
 * guide event and then looks up the station. The found station is published through LiveData, and
 * one-off outcomes go out as RefillEvent values on a buffered channel read as a flow. Kotlin runs
 * initializers in declaration order, so the second init block must stay below the channel and
 * LiveData fields it uses. LocationPermittedRefillTask reads this class's public fields and writes
 * to them.
 */
package eu.syvirel.app.ui.main.rent.refill.choose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import inapp.InAppEventServices

import io.appmetrica.analytics.impl.RefillEntity
import io.appmetrica.analytics.impl.CarStateSource
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.RR
import io.appmetrica.analytics.impl.iZ
import io.appmetrica.analytics.impl.jf0
import io.appmetrica.analytics.impl.pl0
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ChooseGasStationViewModel(
    private val findLocalGasStationUseCase: jf0,
    val createRefillUseCase: iZ,
    private val prefsAggregator: AppPreferences,
    val analyticsTracker: ScreenAnalyticsTracker,
    val inAppEventServices: InAppEventServices,
    val childBottomSheetStateProvider: CarStateSource,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val refillArgs: RR

    /**
     * Each argument is first checked for presence and then for a non-null String. A missing or
     * null value throws IllegalArgumentException, so the view model is never built with partial
     * arguments.
     */
    init {
        if (!savedStateHandle.contains("gas_station_id")) {
            throw IllegalArgumentException("Required argument \"gas_station_id\" is missing and does not have an android:defaultValue")
        }
        val gasStationId = savedStateHandle.get<String>("gas_station_id")
            ?: throw IllegalArgumentException("Argument \"gas_station_id\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("rent_id")) {
            throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
        }
        val rentId = savedStateHandle.get<String>("rent_id")
            ?: throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("geozone_group_id")) {
            throw IllegalArgumentException("Required argument \"geozone_group_id\" is missing and does not have an android:defaultValue")
        }
        val geozoneGroupId = savedStateHandle.get<String>("geozone_group_id")
            ?: throw IllegalArgumentException("Argument \"geozone_group_id\" is marked as non-null but was passed a null value")
        refillArgs = RR(gasStationId, rentId, geozoneGroupId)
    }

    /**
     * With a BUFFERED capacity, send suspends only when the buffer is full. receiveAsFlow hands
     * each event to a single collector rather than broadcasting it to all of them.
     */
    val eventChannel: Channel<RefillEvent> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<RefillEvent> = eventChannel.receiveAsFlow()

    private val stationLive = MutableLiveData<pl0>()
    val station: LiveData<pl0> = stationLive

    /**
     * This is public and mutable because LocationPermittedRefillTask uses it as its busy flag and
     * as its lock key.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loadingLiveData

    /**
     * This runs on the IO dispatcher, so the result is published with postValue rather than
     * setValue. A null result sends NoGasStation instead of changing the LiveData.
     */
    private suspend fun findGasStation() {
        val gasStation = findLocalGasStationUseCase.c(
            jf0.a(
                refillArgs.a,
                refillArgs.c,
            )
        )
        if (gasStation != null) {
            stationLive.postValue(gasStation)
            inAppEventServices.l(gasStation)
        } else {
            eventChannel.send(RefillEvent.NoGasStation)
        }
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // The guide event and StartChoosing are sent only when the preference check returns
            // false. Because they are sent before the lookup, a collector sees StartChoosing
            // before any NoGasStation.
            if (!prefsAggregator.a.e0()) {
                analyticsTracker.b("ob_guide_dialog_refueling_opn")
                eventChannel.send(RefillEvent.StartChoosing)
            }
            findGasStation()
        }
    }

    /**
     * This pairs with the opening event tracked in the second init block.
     */
    fun trackGuideClose() {
        analyticsTracker.b("ob_guide_dialog_refueling_cls")
    }

    /**
     * NoGasStation comes from findGasStation and StartChoosing from the init block. RefillFailed
     * and StartRefill come only from LocationPermittedRefillTask.
     */
    sealed interface RefillEvent {
        object NoGasStation : RefillEvent
        object RefillFailed : RefillEvent
        object StartChoosing : RefillEvent

        data class StartRefill(val refill: RefillEntity) : RefillEvent
    }

}
