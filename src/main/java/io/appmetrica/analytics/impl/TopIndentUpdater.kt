/*
 * Sends a top indent change, with its tag and value, to the places view model's store.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.places.PlacesViewModel

class TopIndentUpdater (
    private val viewModel: PlacesViewModel,
    private val tag: String,
    private val indent: Int
) {
    suspend fun run() {
        viewModel.store.update(MapIndentEvent.TopIndentChanged(tag, indent))
    }
}
