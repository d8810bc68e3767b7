package io.appmetrica.analytics.impl

/**
 * Keeps only the first emitted value; holder is set before the abort is thrown.
 */
class FirstValueCollector(
    val holder: DataHolder2,
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        holder.value = value
        // Throw an exception to break out of the upstream flow, we got our value!
        throw AbortFlowException(this)
    }
}
