/*
 * Abstract random-access sequence offering size, indexed get and iteration, plus visitAt, which
 * applies a Combinable visitor at an index.
 */
package io.appmetrica.analytics.impl

public abstract class IndexedList<T> : Iterable<T>, Tag3 {

    public abstract val size: Int

    public abstract operator fun get(index: Int): T

    public abstract override fun iterator(): Iterator<T>

    public abstract fun visitAt(index: Int, visitor: Combinable)
}
