/*
 * Suspend helper that emits the given int to the collector.
 */
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.FlowCollector

private suspend fun InitTimerLambda(flowCollector: FlowCollector<Int>, j: Int) {
    flowCollector.emit(j)
}
