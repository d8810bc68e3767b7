/*
 * Reacts to a new map camera state by measuring how far it lies from the stored fix offer. Under
 * one metre, it re-posts the previous UI state and resubmits a successful offer if none is set.
 * Otherwise it stores the new state and may load an offer there.
 */
package eu.syvirel.app.ui.main.fixpackage

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel.UiState
import io.appmetrica.analytics.impl.MapCameraState as MapState
import io.appmetrica.analytics.impl.distanceTo
import kotlin.math.absoluteValue

internal suspend fun FixPackageViewModel.mapMovedJob(state: MapState) {
    val currentOfferState = currentState

    val currentFixOffer = currentFixOffer
    val prevPoint = currentFixOffer?.j()
    val newPoint = state.j()
    // With no stored offer the distance is 0.0. The null check below then still routes the call to
    // the reload branch.
    val metersMoved = prevPoint?.let { prevPoint distanceTo newPoint } ?: 0.0

    // The camera has practically not moved: restore the previous state instead of reloading
    if (metersMoved.absoluteValue < 1 && this.currentFixOffer != null && currentOfferState != null) {
        mutableState.postValue(currentOfferState)
        if (currentOfferState is UiState.Success && offer == null) {
            submitOffer(
                fixOffer = currentOfferState.offer,
                destinationPoint = currentOfferState.offer.v().q().g()
            )
        }
    } else {
        this.currentFixOffer = state
        // A pending forced reload is used up once without loading anything. A load runs only after
        // offerLoaded was set, or when there is no UI state yet.
        if (forceReload) {
            forceReload = false
        } else if (offerLoaded || currentOfferState == null) {
            loadOffer(destination = state.j())
        }
    }

    offerLoaded = false
}
