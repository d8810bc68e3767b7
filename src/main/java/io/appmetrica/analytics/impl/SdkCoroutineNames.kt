package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

typealias QX<T> = Continuation<T>
typealias Ug0<T> = Flow<T>
typealias Vg0<T> = FlowCollector<T>

/** A successful result, to resume a continuation with. */
fun <T> br1(value: T): Result<T> = Result.success(value)
