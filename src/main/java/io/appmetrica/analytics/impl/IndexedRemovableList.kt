/*
 * Routes the list's removeAt and size through the abstract removeItemAt and computeSize; those
 * overrides are final, so subclasses can't bypass the routing.
 */
package io.appmetrica.analytics.impl

import java.util.AbstractList

abstract class IndexedRemovableList<E> : AbstractList<E>(), BaseRequestHandler {

    abstract fun removeItemAt(index: Int): E

    final override fun removeAt(index: Int): E = removeItemAt(index)

    abstract fun computeSize(): Int

    final override val size: Int get() = computeSize()
}
