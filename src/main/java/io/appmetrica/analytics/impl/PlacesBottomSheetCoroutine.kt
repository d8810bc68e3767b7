/*
 * Lets callers push a name into the view model's bottom sheet events.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.places.PlacesViewModel

suspend fun PlacesViewModel.placesBottomSheetCoroutine(name: String): Unit {
    emitEvent(bottomSheetEvents, name)
}
