/*
 * Runs one of two actions for RentReserveFragment, chosen by caseIndex: it resets the reserve
 * slider, or it starts the view model's wp1 job on the IO dispatcher.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import kotlinx.coroutines.Dispatchers

class dp1(val fragment: RentReserveFragment, val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        // Only index 0 resets the slider; every other value, negatives included, takes the launch
        // branch, where null flags count as unset.
        when (caseIndex) {
            0 -> {
                fragment.getBinding().reserveSlider.reset()
            }

            else -> {
                val viewModel = fragment.getViewModel()
                // Launches the job only while neither state flag is set
                if (viewModel.isReserving.getValue() != true && viewModel.isLoading.getValue() != true) {
                    CoroutineLauncher.launchBlock(viewModel.viewModelScope, Dispatchers.IO, null, wp1(viewModel, null), 2)
                }
            }
        }
    }

}
