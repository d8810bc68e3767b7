package io.appmetrica.analytics.impl

/**
 * A [AbstractReadOnlyIterable.Slot] delegate that reads the value stored at this slot's index
 * in the owner's [AbstractReadOnlyIterable.values].
 */
class MapValueDelegate<K, V, T : V>(count: Int) : AbstractReadOnlyIterable.Slot<K, V, T>(count),
    PropertyDelegate<AbstractReadOnlyIterable<K, V>, V?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: AbstractReadOnlyIterable<K, V>, property: ME0<*>): T? {
        // Unchecked cast, so a value of the wrong type fails only later, where the caller uses it
        // as T.
        return thisRef.values[count] as T?
    }
}
