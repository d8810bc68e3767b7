/*
 * Callback tied to a gas-station refill fragment, where action picks which view-model coroutine to
 * launch on Dispatchers.IO. Action 0 starts a refill only when the view model is neither loading
 * nor submitting. Any other value runs the context-button handler without that check.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.refill.ingasstation.OnContextButtonPressedSuspend
import eu.syvirel.app.ui.main.rent.refill.ingasstation.RefillInGasStationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GasStationRefillAction(
    @JvmField val fragment: RefillInGasStationFragment,
    @JvmField val action: Int,
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                // Skip while a previous request is still running
                if (viewModel.isLoading.value != true && viewModel.isSubmitting.value != true) {
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = StartRefillSuspend(viewModel, null))
                }
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO, block = OnContextButtonPressedSuspend(viewModel, null))
            }
        }
    }
}
