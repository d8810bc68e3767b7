package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel

/**
 * Suspends until the rent-prepare view model's loadRent call finishes.
 */
suspend fun loadRent(viewModel: RentPrepareViewModel) {
        viewModel.loadRent()
}
