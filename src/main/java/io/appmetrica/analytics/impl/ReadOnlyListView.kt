/*
 * Presents a list backwards by reading through to it: view index i maps to backing index size
 * minus one minus i, so with size 4, index 0 reads the last element.
 */
package io.appmetrica.analytics.impl

/** Read-only view of [list] in reverse order. */
class ReadOnlyListView<T>(@JvmField val list: List<T>) : BaseReadOnlyList<T>() {
    override val size: Int get() = list.size

    override fun get(index: Int): T = list[list.size - 1 - checkIndex(index, this)]

    override fun iterator(): Iterator<T> = listIterator()

    override fun listIterator(): ListIterator<T> = Tag3(this)

    override fun listIterator(index: Int): ListIterator<T> = Tag3(this, index)

    /**
     * Walks the backing list's iterator in the opposite direction, and every mutation method
     * throws.
     */
    class Tag3<T>(
        val view: ReadOnlyListView<T>,
        index: Int = 0
    ) : MutableListIterator<T> {
        // Starting at view index k puts the backing iterator at size minus k; with size 4 and k of
        // 1 it starts at 3, so next returns backing element 2, which is view index 1.
        val delegate = view.list.listIterator(view.size - checkPositionIndex(index, view))

        override fun add(element: T) =
            throw UnsupportedOperationException("Operation is not supported for read-only collection")

        override fun remove() =
            throw UnsupportedOperationException("Operation is not supported for read-only collection")

        override fun set(element: T) =
            throw UnsupportedOperationException("Operation is not supported for read-only collection")

        override fun hasPrevious(): Boolean = delegate.hasNext()
        // Indices are mirrored through lastIndex; with size 4 and a backing previousIndex of 2,
        // nextIndex is 3 minus 2, which is 1.
        override fun nextIndex(): Int = IndexOverflowKt.lastIndex(view) - delegate.previousIndex()
        override fun previous(): T = delegate.next()
        override fun previousIndex(): Int = IndexOverflowKt.lastIndex(view) - delegate.nextIndex()
        override fun hasNext(): Boolean = delegate.hasPrevious()
        override fun next(): T = delegate.previous()
    }
}
