/*
 * Click handler bound to a parking fragment, where kind picks the action. Kind 0 logs an event and
 * asks the parking repository, on the IO dispatcher, to prepare the blink. It does so only when
 * none of the blink, driving or parking states is true, and afterwards it posts true to the blink
 * state. Any other kind logs an event and opens the driving screen from the rent bottom sheet.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RentParkingAction(val fragment: RentParkingFragment, val kind: Int) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.run {
                viewModel.analytics.track("rent_park_pan_prepare_blink_btn_clk")

                val viewModel = viewModel
                // A null state counts as not true, so a fresh view model goes ahead with the
                // request.
                if (viewModel.prepareBlinkState.value != true && viewModel.drivingState.value != true && viewModel.parkingState.value != true) {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.parkingRepository.prepareToParkBlink()
                        // postValue is needed because this runs on a background thread; once the
                        // state is true, later clicks skip the request.
                        viewModel.prepareBlinkState.postValue(true)
                    }
                }
            }

            else -> fragment.apply {
                viewModel.analytics.track("rent_park_pan_driving_btn_clk")

                DrivingNavigator.open(
                    context = this,
                    fragment = bottomSheetRent,
                )
            }
        }
    }
}
