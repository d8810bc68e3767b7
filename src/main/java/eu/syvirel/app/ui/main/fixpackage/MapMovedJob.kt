package eu.syvirel.app.ui.main.fixpackage

import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel.UiState
import io.appmetrica.analytics.impl.MapState
import io.appmetrica.analytics.impl.distanceTo
import kotlin.math.absoluteValue

internal suspend fun FixPackageViewModel.mapMovedJob(state: MapState) {
    val currentOfferState = offer

    val currentFixOffer = currentFixOffer
    val prevPoint = currentFixOffer?.viewportCenterPoint
    val newPoint = state.viewportCenterPoint
    val metersMoved = prevPoint?.let { prevPoint distanceTo newPoint } ?: 0.0

    // The camera has practically not moved: restore the previous state instead of reloading
    if (metersMoved.absoluteValue < 1 && this.currentFixOffer != null && currentOfferState != null) {
        mutableState.postValue(currentOfferState)
        // Submits only once; skipped if an offer was already submitted.
        if (currentOfferState is UiState.Success && submittedOffer == null) {
            submitOffer(
                response = currentOfferState.offer,
                point = currentOfferState.offer.screenView2.mapView.centerPoint
            )
        }
    } else {
        // Later moves are measured from this stored state.
        this.currentFixOffer = state
        // A forced reload skips loading for exactly one move and then clears itself.
        if (forceReload) {
            forceReload = false
        } else if (offerLoaded || currentOfferState == null) {
            loadOffer(point = state.viewportCenterPoint)
        }
    }

    // Reset on every move, so a load needs a fresh CameraMoveStarted.
    offerLoaded = false
}
