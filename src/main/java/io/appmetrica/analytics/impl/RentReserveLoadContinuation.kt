/*
 * Suspending extension that forwards to the reserve view model's loadRent.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel

internal suspend fun RentReserveViewModel.loadRentFromIntent() {
    return loadRent()
}
