/*
 * Coroutine exception handler for fix-package work that turns an uncaught failure into an error
 * job, given the exception, view model and request.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.fixpackage.FixPackageViewModel
import eu.syvirel.app.ui.main.fixpackage.StartRentErrorJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

// Handles coroutine failures by launching an error job in the view model scope
class FixPackageExceptionHandler(
    private val viewModel: FixPackageViewModel,
    private val fixRequest: SpanNode
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException cannot suspend, so the error job runs in a new coroutine launched in the
        // view model's scope, which receives it.
        viewModel.viewModelScope.launch {
            StartRentErrorJob(exception, viewModel, fixRequest).invoke(this)
        }
    }
}
