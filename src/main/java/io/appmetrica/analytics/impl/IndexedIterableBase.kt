/*
 * Serves as a base for read-only iterables backed by an IndexedList, which a subclass must assign
 * to storage before getValues is read. Its companion builds diagnostic text for an IndexedList
 * whose size disagrees with its class.
 */
package io.appmetrica.analytics.impl

import java.util.concurrent.ConcurrentHashMap

internal abstract class IndexedIterableBase<K : Any, T : Any> : AbstractReadOnlyIterable<K, T>() {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var storage: IndexedList<T>
    override fun getValues(): IndexedList<T> = storage

    companion object {
        // Describes a map whose reported size does not match its storage kind, listing each slot with the type registered for its index.
        @JvmStatic
        fun raceConditionMessage(arrayMap: IndexedList<*>, size: Int, typeName: String): String {
            val builder = StringBuilder()
                .append("Race condition happened, the size of ArrayMap is $size but it isn't an `$typeName`")
                .append('\n').append("Type: ${arrayMap.javaClass}").append('\n')
            val content = StringBuilder()
            val registry: ConcurrentHashMap<String, Int> = TypeAttributeMap.idPerType
            content.append("[\n")
            arrayMap.mapIndexed { index, value ->
                val typeEntry = registry.entries.firstOrNull { it.value == index }
                content.append("  $typeEntry[$index]: $value")
                content.append('\n')
            }
            return builder.append("Content: " + StringBuilderHelper.closeWith(content, "]", '\n')).append('\n').toString()
        }
    }
}
