/*
 * Holds which map layers are shown, starting from the saved settings, and publishes them as
 * LiveData. Each toggle saves both flags to settings, hands the state to SelectedLayersProvider
 * and logs an analytics event; showing and clearing the model are logged too.
 */
package eu.syvirel.app.ui.main.layers

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import io.appmetrica.analytics.impl.VisibilityFilter
import layers.LayerState
import prefs.PrefsAggregator
import providers.SelectedLayersProvider

class LayersViewModel(
    private val analytics: AnalyticsTracker,
    private val prefsAggregator: PrefsAggregator,
    private val selectedLayersProvider: SelectedLayersProvider
) : BaseViewModel() {
    private val _layers = MutableLiveData<LayerState>()
    val layers: LiveData<LayerState> = _layers
    var layerState = LayerState(prefsAggregator.settings.baseLayer(), prefsAggregator.settings.overlayLayers())

    init {
        _layers.postValue(layerState)
        analytics.track("layers_shown")
    }

    /** A switch flips its layer: the layers are kept, handed to the map and reported. */
    fun setLayers(filter: VisibilityFilter) {
        // A when used as an expression must cover every VisibilityFilter value, so CARS and PLACES
        // are its only values.
        layerState = when (filter) {
            VisibilityFilter.CARS -> layerState.copy(showCars = !layerState.showCars)
            VisibilityFilter.PLACES -> layerState.copy(showPlaces = !layerState.showPlaces)
        }
        prefsAggregator.settings.setLayers(layerState.showCars, layerState.showPlaces)
        selectedLayersProvider.update(layerState)
        // The value is set synchronously, so setLayers must run on the main thread.
        _layers.value = layerState
        val shown = if (filter == VisibilityFilter.CARS) layerState.showCars else layerState.showPlaces
        // For example, toggling CARS from hidden to shown sends layers_cars_layer_enabled.
        analytics.track("layers_${filter.name.lowercase()}_layer_${if (shown) "enabled" else "disabled"}")
    }

    override fun onCleared() {
        super.onCleared()
        analytics.track("layers_hidden")
    }
}
