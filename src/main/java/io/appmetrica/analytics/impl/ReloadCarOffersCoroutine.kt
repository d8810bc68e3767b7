/*
 * Refetches offers, clears the loading state, then re-applies the offers held before the fetch
 * without resetting position; returns early if none are held.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.car.CarViewModel

private suspend fun CarViewModel.reloadCarOffers() {
	val currentState = offersLive.value ?: return
	offersLoader.fetchOffers()
	loadingLive.postValue(null)
	updateOffers(
		offers = currentState,
		resetPosition = false,
		label = filterState.label,
	)
}
