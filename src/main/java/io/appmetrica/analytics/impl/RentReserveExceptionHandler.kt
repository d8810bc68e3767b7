/*
 * Turns uncaught coroutine failures into an error step for the rent-reserve screen. Each exception
 * goes into a RentReserveErrorBlock, which CoroutineLauncher launches in the view model's scope.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.reserve.RentReserveErrorBlock
import eu.syvirel.app.ui.main.rent.reserve.RentReserveViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RentReserveExceptionHandler(
    val model: RentReserveViewModel,
    val errorReporter: SpanNode,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key = CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CoroutineLauncher.launch(model.viewModelScope, null, null, RentReserveErrorBlock(exception, model, errorReporter, null), 3)
    }
}
