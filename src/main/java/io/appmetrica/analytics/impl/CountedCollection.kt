/*
 * Abstract collection whose size property delegates to elementCount, so subclasses supply the
 * count and the iterator that AbstractCollection requires.
 */
package io.appmetrica.analytics.impl

import java.util.AbstractCollection

public abstract class CountedCollection<E : Any?> : AbstractCollection<E> {
    constructor() : super()

    public final override val size: Int
        get() {
            return this.elementCount()
        }

    public abstract fun elementCount(): Int

    constructor(marker: Int) : super()
}
