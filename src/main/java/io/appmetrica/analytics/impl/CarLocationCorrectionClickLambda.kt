/*
 * Logs the floating location-correction button click to analytics, then starts location correction
 * on the car view model.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.car.CarViewModel

private suspend fun CarViewModel.reportLocationCorrectionClick() {
    analytics.reportEvent(name = "rc_pan_car_loccor_floating_btn_clk")
    processLocationCorrection()
}
