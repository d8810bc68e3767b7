/*
 * Forwards a blink button click to the reserve view model's blink call.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel

internal class RentReserveBlinkAction(
    private val viewModel: RentReserveViewModel,
) {

    suspend fun onBlinkButtonClicked() {
        viewModel.blink()
    }

}
