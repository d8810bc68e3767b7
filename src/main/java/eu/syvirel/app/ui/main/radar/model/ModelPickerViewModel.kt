package eu.syvirel.app.ui.main.radar.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.radar.SelectedRadarPreferences
import io.appmetrica.analytics.impl.AG
import io.appmetrica.analytics.impl.GY
import io.appmetrica.analytics.impl.HQ
import io.appmetrica.analytics.impl.Hh0
import io.appmetrica.analytics.impl.N10
import io.appmetrica.analytics.impl.SQ
import io.appmetrica.analytics.impl.ah1
import io.appmetrica.analytics.impl.bv1
import io.appmetrica.analytics.impl.fo0
import io.appmetrica.analytics.impl.jS0
import io.appmetrica.analytics.impl.kT0
import io.appmetrica.analytics.impl.rT
import io.appmetrica.analytics.impl.wo0
import io.appmetrica.analytics.impl.y20
import timber.log.Timber

class ModelPickerViewModel(
    private val geozoneGroupProvider: bv1,
    private val getRadarOptionsUseCase: wo0,
    private val getMetadataUseCase: fo0,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State> = mutableState

    // One-off events for the screen
    val events: AG<ModelPickerEvent> = SQ.a(-2, 6, null)
    val eventFlow = HQ(events)

    var contexts: RadarContexts? = null

    // Navigation arguments "selected_id" and "selected_ids"
    private val selection: kT0 = run {
        // Construction throws IllegalArgumentException unless "selected_ids" is present and
        // non-null. "selected_id" must be present but may hold null.
        if (!savedStateHandle.contains("selected_ids")) {
            throw IllegalArgumentException("Required argument \"selected_ids\" is missing and does not have an android:defaultValue")
        }
        val selectedIds = savedStateHandle.get<Array<String>>("selected_ids")
            ?: throw IllegalArgumentException("Argument \"selected_ids\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("selected_id")) {
            throw IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue")
        }
        val selectedId = savedStateHandle.get<String>("selected_id")
        kT0(selectedId, selectedIds)
    }

    init {
        N10.E(
            Hh0(geozoneGroupProvider.a()) {
                try {
                    val response = getRadarOptionsUseCase.c(
                        wo0.a(it.a.m(), false, 2, null)
                    )

                    val metadata = getMetadataUseCase.a()

                    // publishState posts the state. Any exception from the options or metadata
                    // calls skips it and dismisses the screen instead.
                    publishState(response.o(), metadata.f())

                } catch (ex: Exception) {
                    Timber.d(ex, "Failed to get radar options")
                    events.send(ModelPickerEvent.DismissEvent)
                }
            },
            GY.d(viewModelScope, y20.a)
        )
    }

    private fun publishState(
        list: List<ah1.a>,
        carOptions: Map<String, jS0.a>,
    ) {
        // The selected ids only restrict the context whose corporateId equals selection.b, and an
        // empty list selects everything. With b = "c1" and a = ["m2"], models m1 and m2 of c1 give
        // false and true, and every model of other contexts is true.
        val selected = selection.a
        val contextList = list
            .sortedWith(rT(1))
            .map {
                RadarContexts.Context(
                    name = it.h(),
                    corporateId = it.g(),
                    models = ArrayList(it.f().map { model ->
                        RadarContexts.Context.Model(
                            imageUrl = model.g(),
                            optionIds = model.j(),
                            name = model.i(),
                            id = model.h(),
                            isSelected = it.g() != selection.b
                                    || selected.isEmpty()
                                    || selected.contains(model.h())
                        )
                    })
                )
            }

        // Each model list is copied into an ArrayList because RadarContexts and the adapters take
        // ArrayList.
        val result = RadarContexts(contexts = ArrayList(contextList))
        val state = State(carOptions = carOptions, contexts = result)
        mutableState.postValue(state)
        // Assigned after posting. It stays null until the first successful load, so
        // CloseClickedHandler does nothing before then.
        contexts = result
    }

    data class State(
        val carOptions: Map<String, jS0.a>,
        val contexts: RadarContexts,
    )

    sealed interface ModelPickerEvent {
        data class Close(val corpContext: SelectedRadarPreferences.CorpContext) : ModelPickerEvent
        object DismissEvent : ModelPickerEvent
    }
}
