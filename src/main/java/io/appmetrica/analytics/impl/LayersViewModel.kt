/*
 * Keeps the layer selection that a layers screen shows. The initial selection is built from stored
 * preferences and published through LiveData. Analytics events are reported when the model is
 * created and when it is cleared.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LayersViewModel (
    val analytics: AnalyticsTracker,
    val prefsAggregator: AppState,
    val selectedLayersProvider: SelectedLayersProvider
): ViewModel() {
    var selectedLayers = SelectedLayers(
        showCamera = prefsAggregator.prefs.showCars,
        showCar = prefsAggregator.prefs.showPlaces
    )

    val mutableLayers = MutableLiveData<SelectedLayers>()
    /**
     * Exposed under its mutable type, so observers receive the same object that this model posts
     * to.
     */
    val layers: MutableLiveData<SelectedLayers> = mutableLayers


    init {
        // postValue hands the value to the main thread, so observers see the initial selection
        // only after that thread processes the post.
        layers.postValue(selectedLayers)
        analytics.reportEvent("layers_shown")
    }

    override fun onCleared() {
        super.onCleared()
        // This event pairs with the one reported in init.
        analytics.reportEvent("layers_hidden")
    }

}
