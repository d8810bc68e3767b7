/*
 * Pushes actualLayers into layersFlow, then posts the same value to layersLiveData.
 */
package io.appmetrica.analytics.impl

internal suspend fun LayersViewModel.emitActual() {
    layersFlow.emit(actualLayers)
    layersLiveData.postValue(actualLayers)
}
