/*
 * Suspending wrapper that only calls preacceptableConfirmOrder on the given car view model.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.car.CarViewModel

suspend fun preacceptableConfirmed(viewModel: CarViewModel) {
    viewModel.preacceptableConfirmOrder()
}
