package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow

/** A flow handed on as it is. */
class mt1<T>(upstream: Flow<T>) : Flow<T> by upstream
