/*
 * Click action for the parking screen. Mode 0 starts completion and any other mode starts warm-up,
 * each on Dispatchers.IO in viewModelScope. Before starting, each path checks the view model's
 * LiveData flags so that the actions do not overlap.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.parking.RentParkingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RentParkingClickAction(
    private val fragment: RentParkingFragment,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                val model = this.fragment.viewModel
                // Nothing is started while either action is still running.
                if (model.isCompleting.value != true && model.isWarmingUp.value != true) {
                    model.viewModelScope.launch(Dispatchers.IO) { model.complete() }
                }
            }
            else -> {
                val model = this.fragment.viewModel
                // The progress event is posted before the checks, so it is sent even when warm-up
                // is then skipped.
                model.events.post(ProgressEvent(true))
                // Warm-up starts only while warmUpStatus is still null and neither action is
                // running. A null flag counts as not running because of the != true checks.
                if (model.warmUpStatus.value == null &&
                    model.isWarmingUp.value != true &&
                    model.isCompleting.value != true
                ) {
                    model.viewModelScope.launch(Dispatchers.IO) { model.warmUp() }
                }
            }
        }
    }
}
