/*
 * Asks the app-state use case for the default map mode, then dispatches the given map event to the
 * behaviors provider.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.map.MapViewModel

private suspend fun MapViewModel.setModeContinuation(
	mapEvent: MapEvent,
) {
	checkAppStateUseCase.handle(
		request = ModeRequest(mode = MapMode.Default)
	)
	behaviorsProvider.dispatch(mapEvent)
}
