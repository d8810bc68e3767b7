/*
 * Coroutine exception handler that passes any uncaught exception, together with errorSink, to the
 * handleError method of the view model.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PrepareExceptionHandler(
    private val viewModel: RentPrepareViewModel,
    private val errorSink: SpanNode
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleError runs in a fresh coroutine on viewModelScope, not in the failed coroutine's
        // context. If that scope is already cancelled, the body never runs and the error goes
        // unhandled.
        viewModel.viewModelScope.launch {
            viewModel.handleError(exception, errorSink)
        }
    }
}
