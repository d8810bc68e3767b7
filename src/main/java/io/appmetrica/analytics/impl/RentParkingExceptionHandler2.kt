/*
 * Handles uncaught coroutine exceptions on the parking screen. For each throwable it launches a
 * new coroutine in the view model's scope, which runs the finish-rent error block with that
 * throwable, the view model and the error reporter.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.parking.FinishRentErrorCoroutine
import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RentParkingExceptionHandler2(
    val viewModel: RentParkingViewModel,
    val errorReporter: SpanNode
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        viewModel.viewModelScope.launch(
            block = FinishRentErrorCoroutine(throwable, viewModel, errorReporter, null)
        )
    }
}
