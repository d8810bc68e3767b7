/*
 * Resolves an Id1 from xd and a.i and passes it to Kv.c; if no Id1 resolves, it returns null.
 */
package io.appmetrica.analytics.impl

class Bv(
    apiService: sT0,
    localMapper: OX0,
    ng: NG
) : yo<Iv>(ng), Av {

    val b = Kv(apiService, localMapper)

    override fun f(jd: Jd1, xd: xd1, lf: LF0): Any? {
        val id = Id1.a(xd, this.a.i) ?: return null
        return b.c(lf, id, jd.a)
    }

    override fun j(jd: Jd1, xd: xd1, lf: LF0): Any? = null
}
