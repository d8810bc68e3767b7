/*
 * Iterates an IndexedList front to back by index, reading size() afresh on each hasNext call.
 */
package io.appmetrica.analytics.impl

internal class ReadOnlyListIterator(
    private val list: IndexedList<Any>,
) : Iterator<Any> {

    private var index = 0

    override fun hasNext(): Boolean = index < list.size()

    override fun next(): Any = list.valueAt(index++)
}
