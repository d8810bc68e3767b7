package io.appmetrica.analytics.impl

class DropWhileCollector<T>(
    private val dropState: BooleanHolder2,
    private val downstream: ValueCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        val rest = dropState.value

        if (rest) {
            downstream.emit(value)
            return
        }

        // Values are dropped while the predicate holds; after the first miss everything passes.
        if (predicate(value)) return

        // The flag is set before forwarding. It lives in the shared holder, so every later emit
        // skips the predicate.
        dropState.value = true
        downstream.emit(value)
    }
}
