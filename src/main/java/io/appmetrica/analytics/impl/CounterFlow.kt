/*
 * Adapts a counter to IntegerCallback, streaming its values through observe and pushing new ones
 * through emit.
 */
package io.appmetrica.analytics.impl

class CounterFlow : IntegerCallback {

    val counter = DescriptorBuilder2.createCounter(7)

    override fun observe(): Flow<Int> = counter.toFlow()

    override suspend fun emit(value: Int) = counter.emit(value)
}
