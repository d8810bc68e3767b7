/*
 * Adds a suspending step to the reserve view model that only calls its prepare().
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel

internal suspend fun RentReserveViewModel.onLocationPermittedForPrepare(
) {
    prepare()
}
