/*
 * Extension on the refill processing view model that only calls its startRefill.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.refill.processing.RefillProcessingViewModel

suspend fun RefillProcessingViewModel.startRefillAfterLocationPermitted() {
    startRefill()
}
