package io.appmetrica.analytics.impl

import kotlin.coroutines.CoroutineContext

/** Delegates everything to the wrapped context and also holds an exception. */
class ThrowableCoroutineContext(
    val context: CoroutineContext,
    val exception: Throwable
) : CoroutineContext by context
