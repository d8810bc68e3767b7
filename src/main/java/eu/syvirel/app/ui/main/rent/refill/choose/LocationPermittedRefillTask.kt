/*
 * Creates a refill for the view model's arguments while making sure only one run per loading
 * LiveData is active at a time. Each run marks the LiveData as busy, calls the use case, and
 * reports StartRefill or RefillFailed on the view model's channel. It then clears the mark and
 * posts false.
 */
package eu.syvirel.app.ui.main.rent.refill.choose

import io.appmetrica.analytics.impl.iZ

import timber.log.Timber

class LocationPermittedRefillTask(
    private val viewModel: ChooseGasStationViewModel,
) {
    suspend fun run() {
        val data = viewModel.loadingLiveData
        val analyticsTracker = viewModel.analyticsTracker
        val eventChannel = viewModel.eventChannel
        // Checking value alone is not enough, because postValue applies later. The synchronized
        // add into the shared set returns false when another run already holds this LiveData.
        // Because the set has weak keys, an entry does not keep the LiveData alive.
        if (data.value == true || !markStarted(data)) {
            return
        }
        data.postValue(true)
        try {
            analyticsTracker.b("refill_pan_bkg_gas_station_requested")
            val request = iZ.a(
                viewModel.refillArgs.b,
                viewModel.refillArgs.a,
            )
            val refill = viewModel.createRefillUseCase.c(request)
            analyticsTracker.b("refill_pan_bkg_gas_station_succ")
            viewModel.inAppEventServices.e(refill, null, refill.z())
            eventChannel.send(ChooseGasStationViewModel.RefillEvent.StartRefill(refill))
        } catch (t: Exception) {
            Timber.d(t, "Failed to start refill")
            analyticsTracker.b("refill_pan_start_refill_err")
            eventChannel.send(ChooseGasStationViewModel.RefillEvent.RefillFailed)
        }
        // The mark is cleared after both the success path and the failure path, so a later call
        // can run again.
        synchronized(running) { running.remove(data) }
        data.postValue(false)
    }

    private companion object {
        private val running = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Any, Boolean>())

        private fun markStarted(key: Any): Boolean = synchronized(running) { running.add(key) }
    }
}
