package io.appmetrica.analytics.impl

/**
 * Базовый класс для итерабельных объектов, элементы которых хранятся в индексированном списке
 */
abstract class AbstractReadOnlyIterable<K, V> :
    Iterable<V> {

    abstract class Slot<K, V, T : V>(
        val count: Int
    )

    /**
     * Индексированный список элементов
     */
    abstract val values: IndexedList<V>

    /**
     * Emptiness is judged by size alone, without creating an iterator.
     */
    val isEmpty get() = values.size == 0

    /**
     * Iteration order is exactly that of values.
     */
    override fun iterator(): Iterator<V> = values.iterator()
}
