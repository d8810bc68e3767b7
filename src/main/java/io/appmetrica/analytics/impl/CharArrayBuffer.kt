/*
 * Wraps a growable char array whose size setter enlarges the backing storage, while array returns
 * a copy cut or padded to capacity.
 */
package io.appmetrica.analytics.impl

class CharArrayBuffer : IndexHolder<CharArray>() {
    lateinit var charVector: CharArray

    @JvmField
    var capacity: Int = 0

    override val array: CharArray get() = charVector.copyOf(capacity)

    override var size: Int set(newCapacity) {
        val oldCapacity = charVector.size
        // The array grows only when the request exceeds it. With 8 slots, a request for 10 grows
        // it to 16 and a request for 20 grows it to 20.
        if (oldCapacity < newCapacity) {
            val newSize = oldCapacity * 2
            charVector = charVector.copyOf(
                if (newCapacity < newSize) newSize
                else newCapacity
            )
        }
    }

    get() {
        return capacity
    }
}
