/*
 * Suspending extension that runs the view model's loadAddress with a null argument.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel

suspend fun RentReserveViewModel.onLocationPermittedLoadAddress() =
    loadAddress(null)
