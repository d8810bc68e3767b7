/*
 * Coroutine exception handler for the rent parking view model. It passes uncaught failures to
 * handleRentDrivingError together with the given SpanNode.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.parking.RentParkingViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RentParkingExceptionHandler(private val viewModel: RentParkingViewModel,
                                  private val failureHandler: SpanNode
                                  )
                                  : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * The handling runs in a new coroutine on viewModelScope, so it starts after handleException
     * returns and is bound to the view model's lifetime. If that scope is already cancelled, the
     * block does not run.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.viewModelScope.launch { exception.handleRentDrivingError(failureHandler) }
    }
}
