package io.appmetrica.analytics.impl

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlin.coroutines.Continuation

/** [source] debounced: a value passes once no newer one came within the time [timeout] gives for it. */
@OptIn(FlowPreview::class)
class DebouncedFlow<T>(private val timeout: Function1<*, *>, private val source: Flow<T>, continuation: Continuation<*>?) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) =
        source.debounce { ((timeout as (T) -> Any?)(it) as Number).toLong() }.collect(collector)
}
