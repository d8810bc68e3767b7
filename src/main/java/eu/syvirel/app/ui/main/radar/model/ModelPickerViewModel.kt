/*
 * Loads radar contexts for each value the geozone group provider emits, publishes them as picker
 * state, and hands the user's choice back as a one-off event. Each emission fetches radar options
 * and car-option metadata. The contexts are converted into mutable RadarContexts, with models
 * pre-ticked from the navigation arguments, and the result is posted to state and kept in
 * contexts. submit later reads contexts through CloseClickedHandler. Load failures become a
 * DismissEvent on the same channel.
 */
package eu.syvirel.app.ui.main.radar.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.radar.SelectedRadarPreferences
import kotlinx.coroutines.channels.Channel
import io.appmetrica.analytics.impl.CoroutineScopeUtils
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import io.appmetrica.analytics.impl.CurrentGeozoneGroupProvider
import io.appmetrica.analytics.impl.MetadataApi
import io.appmetrica.analytics.impl.ModelPickerDialogFragmentArgs
import eu.syvirel.remoterepo.network.models.metadata.GetMetadataJsonResponse.CarOptions.CarOption
import eu.syvirel.usecases.radar.GetRadarOptionsUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import radarmodel.Geozone
import usecase.executeSingle
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

class ModelPickerViewModel(
    private val geozoneGroupProvider: CurrentGeozoneGroupProvider,
    private val getRadarOptionsUseCase: Provider<GetRadarOptionsUseCase>,
    private val getMetadataUseCase: MetadataApi,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    // One-off events for the screen
    val events: Channel<ModelPickerEvent> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector. send suspends once the buffered
     * channel is full, so events queue while no screen is collecting.
     */
    val eventFlow = events.receiveAsFlow()

    /**
     * Set only by publishState, right after state is posted, and read by CloseClickedHandler; it
     * stays null until the first successful load.
     */
    var contexts: RadarContexts? = null

    // Navigation arguments "selected_id" and "selected_ids"
    private val selection: ModelPickerDialogFragmentArgs = run {
        // A missing key or a null selected_ids throws here, which fails view model construction;
        // selected_id on its own may be null.
        if (!savedStateHandle.contains("selected_ids")) {
            throw IllegalArgumentException("Required argument \"selected_ids\" is missing and does not have an android:defaultValue")
        }
        val selectedIds = savedStateHandle.get<Array<String>>("selected_ids")
            ?: throw IllegalArgumentException("Argument \"selected_ids\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("selected_id")) {
            throw IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue")
        }
        val selectedId = savedStateHandle.get<String>("selected_id")
        ModelPickerDialogFragmentArgs(selectedIds, selectedId)
    }

    init {
            // The whole fetch runs in turn inside onEach, so a slow request delays handling of the
            // next emission. Collection happens in a scope built from viewModelScope and
            // Dispatchers.IO.
            geozoneGroupProvider.a().onEach {
                try {
                    val response = getRadarOptionsUseCase.executeSingle(
                        GetRadarOptionsUseCase.Params(it.a.m(), false)
                    ).await()

                    val metadata = getMetadataUseCase.getMetadata()

                    // associateBy keeps the last option when two share an id, so the map holds one
                    // entry per id.
                    publishState(response.contexts, metadata.car_options.list.associateBy { option -> option.id })

                } catch (ex: Exception) {
                    // The failure is caught inside onEach, so the collection keeps running for
                    // later emissions after the screen is told to dismiss.
                    Timber.d(ex, "Failed to get radar options")
                    events.send(ModelPickerEvent.DismissEvent)
                }
            }.launchIn(CoroutineScopeUtils.plusContext(viewModelScope, Dispatchers.IO))
    }

    private fun publishState(
        list: List<Geozone.Context>,
        carOptions: Map<String, CarOption>,
    ) {
        // The selected ids only restrict the context whose corporateId equals selection.selectedId, and an
        // empty list selects everything. With b = "c1" and a = ["m2"], models m1 and m2 of c1 give
        // false and true, and every model of other contexts is true.
        val selected = selection.selectedIds
        // compareBy on a Boolean puts contexts without a corporateId first, because false sorts
        // before true, and the stable sort keeps the rest in order; for example, [c1, personal
        // with null id] becomes [personal, c1].
        val contextList = list
            .sortedWith(compareBy { it.corporateId != null })
            .map {
                RadarContexts.Context(
                    name = it.name,
                    corporateId = it.corporateId,
                    models = ArrayList(it.models.map { model ->
                        RadarContexts.Context.Model(
                            imageUrl = model.iconUrl.orEmpty(),
                            optionIds = model.optionIds,
                            name = model.name,
                            id = model.id,
                            isSelected = it.corporateId != selection.selectedId
                                    || selected.isEmpty()
                                    || selected.contains(model.id)
                        )
                    })
                )
            }

        val result = RadarContexts(contexts = ArrayList(contextList))
        val state = State(carOptions = carOptions, contexts = result)
        // postValue delivers on the main thread, and if several posts land before it runs, only
        // the latest reaches observers; contexts is assigned afterwards from the collecting
        // coroutine.
        mutableState.postValue(state)
        contexts = result
    }

    /** Hands the chosen context and models to the screen. */
    fun submit() {
        // Each call builds a fresh handler and launches on viewModelScope, so repeated taps can
        // send several Close events.
        viewModelScope.launch { CloseClickedHandler(this@ModelPickerViewModel).onCloseClicked() }
    }

    data class State(
        val carOptions: Map<String, CarOption>,
        val contexts: RadarContexts,
    )

    sealed interface ModelPickerEvent {
        data class Close(val corpContext: SelectedRadarPreferences.CorpContext) : ModelPickerEvent
        object DismissEvent : ModelPickerEvent
    }
}
