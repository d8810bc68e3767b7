/*
 * Sends a places-loaded event built from the stored geozone, if one is present.
 */
package eu.syvirel.app.ui.main

suspend fun MainViewModel.prepareShowPlaces() {
    val geozone = placesStore.d() ?: return
    eventChannel.send(MainViewModel.Event.PlacesLoadedEvent(geozone.a.m()))
}
