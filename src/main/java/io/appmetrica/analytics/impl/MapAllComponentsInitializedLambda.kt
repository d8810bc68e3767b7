/*
 * Sends a Foreground app state through the map view model's update use case.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapViewModel

private suspend fun MapViewModel.updateAppStateOnAllComponentsInitialized() {
    updateAppStateUseCase.execute(AppStateRequest(AppState.Foreground))
}
