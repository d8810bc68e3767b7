/*
 * Loads the geozone groups on the IO dispatcher as soon as the view model is created, then
 * publishes them through cities, paired with the identifier of the currently selected group. The
 * load runs once, from init, inside viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CitiesListDialogViewModel(
    private val geozoneGroupProvider: GeozoneProvider,
    private val getGeozoneGroupsUseCase: GetGeozoneGroupsUseCase,
) : ViewModel() {

    private val mutableCities = MutableLiveData<Pair<List<GeozoneGroup>, String>>()
    val cities: LiveData<Pair<List<GeozoneGroup>, String>> = mutableCities

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val groups = getGeozoneGroupsUseCase()
            // A missing selected group ends the coroutine early, so nothing is posted.
            val selectedGeozones = geozoneGroupProvider.getGeozoneState()
                ?: return@launch
            // postValue is needed because this runs on a background thread, not the main thread.
            mutableCities.postValue(groups to selectedGeozones.geozoneGroup.identifier)
        }
    }
}
