/*
 * Backs the places screen. On creation it reads navigation arguments from the saved state, records
 * open events, and starts collecting the current geozone group and map callbacks into LiveData and
 * an effect channel. One-off events leave through two buffered channels exposed as flows: effects
 * for UI actions, and errors for a failed rent lookup. The LiveData fields hold the state the
 * screen observes. Later calls replace the geozone group, look up the selected special zone or
 * pass sheet padding on, and an extension in the same package sends the zone-info effect.
 */
package eu.syvirel.app.ui.main.places

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.CR
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.MapCallback
import io.appmetrica.analytics.impl.MapCallbacksChannel
import io.appmetrica.analytics.impl.GetRentUseCase
import io.appmetrica.analytics.impl.Ul0
import inapp.InAppEventServices
import io.appmetrica.analytics.impl.CurrentGeozoneGroupProvider
import io.appmetrica.analytics.impl.GeozoneGroupInfo
import io.appmetrica.analytics.impl.FindSpecialZoneUseCase
import io.appmetrica.analytics.impl.t71
import io.appmetrica.analytics.impl.tK1
import io.appmetrica.analytics.impl.ScreenAnalyticsTracker
import io.appmetrica.analytics.impl.b
import io.appmetrica.analytics.impl.c
import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.GeozoneGroupApi
import io.appmetrica.analytics.impl.GetGeoZoneGroupUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

class PlacesViewModel(
    private val getRentUseCase: GetRentUseCase,
    val analytics: ScreenAnalyticsTracker,
    private val mapCallbacksProvider: MapCallbacksChannel,
    private val childBottomSheetStateProvider: CR,
    val findSpecialZoneUseCase: FindSpecialZoneUseCase,
    geozoneGroupProvider: CurrentGeozoneGroupProvider,
    prefsAggregator: AppPreferences,
    inAppEventServices: InAppEventServices,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Navigation arguments of the screen
    private val fragmentArgs = t71(
        if (savedStateHandle.contains("canSwitchGeozoneGroups")) {
            // A key that is present but holds null is rejected with an exception rather than
            // falling back to the default.
            savedStateHandle.get<Boolean>("canSwitchGeozoneGroups")
                ?: throw IllegalArgumentException("Argument \"canSwitchGeozoneGroups\" of type boolean does not support null values")
        } else {
            // A missing key defaults to true, and the next argument follows the same rule.
            true
        },
        if (savedStateHandle.contains("showGuideDialog")) {
            savedStateHandle.get<Boolean>("showGuideDialog")
                ?: throw IllegalArgumentException("Argument \"showGuideDialog\" of type boolean does not support null values")
        } else {
            true
        },
        if (savedStateHandle.contains("rent_id")) savedStateHandle.get<String>("rent_id") else null
    )
    private val showGuideDialog = fragmentArgs.b
    private val rentId = fragmentArgs.c

    private val _geozoneGroup = MutableLiveData<GeozoneGroupInfo>()
    val geozoneGroup = _geozoneGroup
    private val _hasActiveRent = MutableLiveData<Boolean>()
    val hasActiveRent = _hasActiveRent
    private val _selectedZone = MutableLiveData<Ul0.a>()
    val selectedZone = _selectedZone

    /**
     * receiveAsFlow hands each effect to only one collector, so two observers would split the
     * events between them; the buffer lets init send before anyone collects.
     */
    val effectChannel = Channel<Effect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    private val errorChannel = Channel<PlacesErrorEvent>(Channel.BUFFERED)
    val errors = errorChannel.receiveAsFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val guideShown = prefsAggregator.a.i0()
            // The guide effect is sent only when the argument allows it and the stored flag reads
            // false.
            if (showGuideDialog && !guideShown) {
                analytics.b("ob_guide_dialog_places_opn")
                effectChannel.send(Effect.DataRepository)
            }
            inAppEventServices.k("PLACES_IS_OPENED", emptyMap())
            analytics.b("places_opn")

            // launchIn starts each collection as its own coroutine in viewModelScope, so this
            // block goes on without waiting, and both collections stop when the ViewModel is
            // cleared.
            geozoneGroupProvider.a()
                .onEach { _geozoneGroup.postValue(it.a) }
                .launchIn(viewModelScope + Dispatchers.IO)
            // Only MapCallback.c leads to an effect; every other callback is dropped.
            mapCallbacksProvider.a()
                .onEach { if (it is MapCallback.c) effectChannel.send(Effect.CloseCar) }
                .launchIn(viewModelScope + Dispatchers.Main)
            var finishDestination: RentEntity.c? = null
            // Without a rent id no lookup runs, and the active-rent flag ends up false.
            if (rentId != null) {
                try {
                    finishDestination = getRentUseCase.execute(GetRentUseCase.Params(rentId, false)).finishDestination
                } catch (e: Exception) {
                    // A failed lookup emits the error event and leaves finishDestination null, so
                    // the screen is told there is no active rent.
                    errorChannel.send(PlacesErrorEvent.Code)
                    Timber.d(e, "Failed to get rent")
                }
            }

            // postValue is needed on the IO dispatcher; a fetched rent whose finishDestination is
            // null still yields false.
            _hasActiveRent.postValue(finishDestination != null)
        }
    }

    /** A city picked in the cities list: its geozone group is the places' group. */
    fun onGeozoneGroupSelected(id: String) {
        // The posted group replaces whatever the provider flow set last, and a later provider
        // emission would replace it in turn.
        viewModelScope.launch(Dispatchers.IO) {
            _geozoneGroup.postValue(GetGeoZoneGroupUseCase(ApiClient.create(GeozoneGroupApi::class.java)).c(GetGeoZoneGroupUseCase.a(id)))
        }
    }

    /** The special parking zone now on the map ([zoneId] null: none), looked up for the screen. */
    fun onSpecialParkingZoneChanged(zoneId: String?) {
        // This runs on viewModelScope's main dispatcher, so value is set directly; a null id
        // clears the selection, and a lookup that finds nothing also stores null.
        viewModelScope.launch {
            _selectedZone.value = zoneId?.let { findSpecialZoneUseCase.c(FindSpecialZoneUseCase.a(it)) }
        }
    }

    /** The screen's sheet takes [padding] at the bottom of the map. */
    fun setBottomPadding(tag: String, padding: Int) = childBottomSheetStateProvider.a(tag, padding)

    fun onGuideClose() = analytics.b("ob_guide_dialog_places_cls")

    /**
     * One-off UI actions sent through effectChannel: CloseCar follows a map callback,
     * DataRepository asks for the guide, ShowParkingZoneInfo comes from the click extension.
     */
    sealed interface Effect {
        object CloseCar : Effect
        object DataRepository : Effect
        data class ShowParkingZoneInfo(val zone: Ul0.a, val travelMode: tK1) : Effect
    }

    /**
     * Code is the only error, sent when the rent lookup in init throws.
     */
    sealed interface PlacesErrorEvent {
        object Code : PlacesErrorEvent
    }
}
