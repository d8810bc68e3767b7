/*
 * Forwards each received map style to the view model's live state through postValue.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapViewModel

class MapStyleReadyCollector(private val model: MapViewModel) {
    suspend fun emit(style: MapStyleState) {
        model.stateLive.postValue(style)
    }
}
