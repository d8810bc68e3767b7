/*
 * Handles uncaught coroutine exceptions by showing the view model's error dialog with the fixed
 * ErrorAction. The dialog is shown from a new viewModelScope coroutine on the main thread, because
 * handleException can run on any thread.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RentPrepareExceptionHandler(private val viewModel: RentPrepareViewModel, private val errorAction: ErrorAction) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.viewModelScope.launch {
            viewModel.showErrorDialog(exception, errorAction)
        }
    }

}
