/*
 * Coroutine exception handler bound to one view model. It logs the failure and puts default
 * strings in place if none exist. It then marks the internal state as ready but failed, and passes
 * the exception to the model's throwError with its document type.
 */
package ru.fendatia.cbr.core.presentation.base

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import ru.fendatia.cbr.core.common.StateUpdater
import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData
import ru.fendatia.log.LogManager
import ru.fendatia.log.tagOf

internal class CBRViewModelExceptionHandler(
    private val model: CBRViewModel<*>
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogManager.v(model.tagOf(), "Prepare error: $exception")
        // fall back to default strings if none were loaded
        if (model._strings == null) {
            model._strings = CBRDynamicData.DynamicStrings()
        }
        // Runs after the fallback, so the strings are never null once areStringsReady becomes
        // true.
        StateUpdater.update(model._viewModelInternalState, ExceptionStateUpdate)
        model.throwError(exception, model.documentType)
    }
}
