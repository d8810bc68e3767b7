/*
 * Combines the given flows and passes the first three values of each combined array to transform
 * on this collector.
 */
package io.appmetrica.analytics.impl

internal suspend fun <R> FlowCollector<R>.zipCombine(
    vararg flows: Flow<Any?>,
    transform: suspend FlowCollector<R>.(Any?, Any?, Any?) -> Unit,
) {
    combine(flows, NullArrayFactory) { values: Array<Any?> ->
        transform(
            values[0],
            values[1],
            values[2],
        )
    }
}
