/*
 * Runs one of two reserve-screen actions as a click callback.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReserveFragmentAction2(
    val fragment: RentReserveFragment,
    val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when(actionId) {
            // Id 0 always logs the prepare-engine click. The warm-up call starts on Dispatchers.IO
            // only if there is no pending action and the model is neither loading nor refreshing.
            0 -> fragment.viewModel.run { analytics.logEvent(RentReservePanelPrepareEngineClickedEvent(true))
                if (!(pendingAction.value != null || isLoading.value == true || isRefreshing.value == true)) viewModelScope.launch(Dispatchers.IO) { WarmButtonClickedSuspend(this@run) } }
            else -> { fragment.viewModel.analytics.logEventName("rent_res_pan_support_btn_clk")
                fragment.showSupportDialog() }
        }
    }
}
