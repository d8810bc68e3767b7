/*
 * Maps each flow value and cancels an unfinished transform when a newer value arrives, so only
 * results for the latest values are emitted.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T, R> Flow<T>.mapLatest(
    transform: suspend (T) -> R
): Flow<R> = transformLatest { value -> emit(transform(value)) }
