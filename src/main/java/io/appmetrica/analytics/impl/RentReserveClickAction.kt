/*
 * Click handler that applies one of three actions to `RentReserveFragment`, chosen by `type`.
 * Types 0 and 1 first report an analytics event. They then check the view model's in-progress
 * flags and, if none blocks, launch blink or engine preparation on the IO dispatcher in
 * `viewModelScope`. Any other type opens the refill guide link in a custom tab.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.belkacar.belkacar.R

class RentReserveClickAction(
    @JvmField val fragment: RentReserveFragment,
    @JvmField val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                with(fragment) {
                    viewModel.rentInteractions.report("rent_res_pan_prepare_blink_btn_clk")
                    // Null flags count as idle, because only an explicit true blocks the blink.
                    if (viewModel.blinkInProgress.value != true &&
                        viewModel.actionInProgress.value != true &&
                        viewModel.reserveInProgress.value != true
                    ) {
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.blink()
                        }
                    }
                }
            }
            1 -> {
                with(fragment) {
                    viewModel.rentInteractions.reportEvent(
                        RentReservePanelPrepareEngineClickedEvent(false),
                    )
                    // The click is reported even when a pending engine command or a running action
                    // blocks the request.
                    if (viewModel.pendingEngineCommand.value != null ||
                        viewModel.actionInProgress.value == true ||
                        viewModel.reserveInProgress.value == true
                    ) {
                        return
                    }
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.prepareEngine()
                    }
                }
            }
            else -> {
                // Reached by every `type` other than 0 and 1.
                with(fragment) {
                    LinkOpener.openCustomTab(requireContext(), getString(R.string.refill_guide_link))
                }
            }
        }
    }
}
