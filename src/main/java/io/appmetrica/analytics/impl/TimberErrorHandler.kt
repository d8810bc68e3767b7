package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import timber.log.Timber

/**
 * Two-argument callback that logs the throwable at error level through Timber and leaves the
 * continuation untouched.
 */
class TimberErrorHandler : Function2<Throwable, Continuation<*>, Unit> {
    override fun invoke(error: Throwable, continuation: Continuation<*>) {
        Timber.e(error)
    }
}
