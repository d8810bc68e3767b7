/*
 * Loads the current geozone group and exposes its documents as LiveData, reporting a load failure
 * once through a buffered channel. Loading starts in init, so it begins when the view model is
 * created and stops with viewModelScope.
 */
package eu.syvirel.app.ui.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.CurrentGeozoneGroupProvider
import io.appmetrica.analytics.impl.GeozoneGroupInfo
import io.appmetrica.analytics.impl.GetGeoZoneGroupUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class DocumentsViewModel(
    private val geoZoneGroupProvider: CurrentGeozoneGroupProvider,
    private val getGeoZoneGroupUseCase: GetGeoZoneGroupUseCase,
) : ViewModel() {

    private val mutableState = MutableLiveData<GeozoneGroupInfo.a>()
    val state: LiveData<GeozoneGroupInfo.a> = mutableState

    private val events = Channel<GeoZoneState>(Channel.BUFFERED)
    val eventsFlow = events.receiveAsFlow()

    init {
        // Runs on the IO dispatcher, which is why results are published with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // collectLatest cancels work for an older geozone when a newer one arrives, so
                // only the latest group is posted.
                geoZoneGroupProvider.a()
                    .collectLatest { geozone ->
                        val group: GeozoneGroupInfo = getGeoZoneGroupUseCase.c(GetGeoZoneGroupUseCase.a(geozone.a.m()))
                        mutableState.postValue(group.o())
                    }
            } catch (ex: Exception) {
                Timber.d(ex, "Load geo zone failed")
                events.send(GeoZoneState.LoadFailed)
            }
        }
    }

    sealed class GeoZoneState {
        object LoadFailed : GeoZoneState()
    }
}
