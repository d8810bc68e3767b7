/*
 * Suspending wrapper that delegates straight to the view model's doors-state toggle.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationViewModel

suspend fun toggleDoorsStateCoroutine(viewModel: RefillInGasStationViewModel) {
    viewModel.toggleDoorsState()
}
