/*
 * Emits elapsed time forever: 0, period, 2·period, pausing period between each emission.
 */
package io.appmetrica.analytics.impl

suspend fun ValueCollector<Long>.emitPeriodically(period: Long) {
    var c = 0L
    while (true) {
        emit(c)
        DelayHelper.delay(period)
        c += period
    }
}
