/*
 * Wraps an RA1 and forwards T0, close and p() to the inner a. Subclasses may override T0 and
 * close.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import okio.Buffer

abstract class Wi0(@JvmField val a: RA1) : RA1 {

    @Throws(IOException::class)
    override fun T0(sink: Buffer, byteCount: Long): Long = a.T0(sink, byteCount)

    @Throws(IOException::class)
    override fun close() = a.close()

    final override fun p(): BI1 = a.p()

    /**
     * Prints the subclass name around the wrapped source, such as Foo(inner).
     */
    final override fun toString(): String = "${javaClass.simpleName}($a)"
}
