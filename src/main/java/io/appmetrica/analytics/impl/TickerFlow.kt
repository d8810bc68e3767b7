package io.appmetrica.analytics.impl

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

/** Ticks 0, 1, 2 ... every [periodMillis]. */
class TickerFlow(periodMillis: Long, continuation: Continuation<*>?) : Flow<Long> by flow({
    var tick = 0L
    while (true) {
        emit(tick++)
        delay(periodMillis)
    }
})

/** Collects the flow, handing each value to [action]. */
suspend fun <T> Flow<T>.p(action: suspend (T) -> Unit) = collect { action(it) }
