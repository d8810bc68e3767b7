package io.appmetrica.analytics.impl

// Applies the transform to the two latest values and emits its result.
internal suspend fun <T1, T2, R> ValueCollector<R>.zipCombine(
    data: Array<Any?>,
    transform: suspend (T1, T2) -> R
) {
    // Unchecked casts: index 0 must hold a T1 and index 1 a T2.
    @Suppress("UNCHECKED_CAST")
    emit(transform(data[0] as T1, data[1] as T2))
}
