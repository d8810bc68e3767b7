/*
 * Advances the counter one page, wrapping at pageCount (2 of 3 gives 0); null counts as 0.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.onboarding.PlacesViewModel

internal fun PlacesViewModel.onRightSideClicked() {
    val currentState = counter.value ?: 0
    val newState = (currentState + 1) % pageCount
    counter.postValue(newState)
}
