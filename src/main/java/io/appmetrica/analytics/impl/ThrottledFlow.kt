package io.appmetrica.analytics.impl

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Lets a value through only when [periodMillis] have passed since the last one let through. */
class ThrottledFlow<T>(private val upstream: Flow<T>, private val periodMillis: Long, unused: Any?) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        var last = Long.MIN_VALUE
        upstream.collect { value ->
            val now = SystemClock.elapsedRealtime()
            if (last == Long.MIN_VALUE || now - last >= periodMillis) {
                last = now
                collector.emit(value)
            }
        }
    }
}
