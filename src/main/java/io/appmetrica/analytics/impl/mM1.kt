/*
 * toString prints a_6 as an integer plus .toUInt(), such as 5.toUInt(); a() falls back to nb0.b
 * with NOT_FOUND_UNSIGNED_TYPE.
 */
package io.appmetrica.analytics.impl

class mM1(value: Int) : Sy0(value) {

    override fun a(t: sT0): LF0 =
        cf0.a(t, MB1.a.U)?.u() ?: nb0.b(mb0.NOT_FOUND_UNSIGNED_TYPE, "UInt")

    override fun toString(): String = "${(a_6 as Number).toInt()}.toUInt()"
}
