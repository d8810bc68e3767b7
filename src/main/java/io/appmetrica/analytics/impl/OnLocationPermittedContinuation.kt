/*
 * Suspending extension that simply delegates to the view model's finishWithLocation.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel

suspend fun RentPrepareViewModel.onLocationPermittedForFinish() {
    finishWithLocation()
}
