/*
 * Sends any uncaught coroutine exception to the view model's onStartEngine, together with the
 * state and params captured at construction.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ParkingExceptionHandler(
    val viewModel: RentParkingViewModel,
    val state: RentParkingViewModel.State,
    val params: SpanNode,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Handling runs as a new coroutine in viewModelScope, not inside the failed coroutine.
        viewModel.viewModelScope.launch {
            viewModel.onStartEngine(exception, state, params)
        }
    }

}
