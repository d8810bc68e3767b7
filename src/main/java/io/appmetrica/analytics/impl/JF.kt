/*
 * Reads and writes BooleanArray values element by element on top of Db1. `g` wraps an array in an
 * HF buffer holding its length, `f` appends each element read into that buffer, and `k` writes
 * elements one index at a time.
 */
package io.appmetrica.analytics.impl

internal class JF(ve: VE0): Db1(ve) {

    override fun d(value: Any): Int = (value as BooleanArray).size

    override fun f(reader: OV, index: Int, builder: Any) {
        val buffer = builder as HF
        val element = reader.m(b, index)
        // Bb1.c runs before the write at position `b`, which then advances by one.
        Bb1.c(buffer)
        buffer.a[buffer.b++] = element
    }

    override fun g(value: Any): Any {
        val array = value as BooleanArray
        val buffer = HF()
        buffer.a = array
        buffer.b = array.size
        buffer.b(10)
        return buffer
    }

    override fun j(): Any = BooleanArray(0)

    override fun k(writer: QV, value: Any, size: Int) {
        // Only the first `size` elements are written, even if the array is longer.
        for(i1 in 0 until size) {
            writer.u(b, i1, (value as BooleanArray)[i1])
        }
    }

    companion object {

        @JvmField
        val c = JF(KF.a_6)
    }
}
