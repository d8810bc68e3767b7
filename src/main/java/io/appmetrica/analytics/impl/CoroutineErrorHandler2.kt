/*
 * Provides a coroutine exception handler for coroutines that use the image loading view model, so
 * that uncaught failures in those coroutines end at this handler and are not rethrown.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * It is keyed by CoroutineExceptionHandler, so adding it to a context replaces any handler already
 * there.
 */
class ImageLoadingExceptionHandler(val viewModel: ImageLoadingViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception is swallowed; only the loader is read.
        viewModel.imageLoader
    }
}
