/*
 * Holds five shared values, each built by gW from a different source.
 */
package io.appmetrica.analytics.impl

object yI {

    @JvmField
    val a = gW(vI.b)

    @JvmField
    val b = gW(wI.b)

    @JvmField
    val c = gW(YG.c)

    @JvmField
    val d = gW(ZG.c)

    @JvmField
    val e = gW(xI.b)

}
