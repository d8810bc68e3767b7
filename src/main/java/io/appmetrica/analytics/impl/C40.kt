/*
 * Top-level helpers compiled into class C40. They test, substitute and unwrap TI types, and they
 * resolve descriptors through B40.
 */
@file:JvmName("C40")

package io.appmetrica.analytics.impl

@JvmField
val a = 0.also { MU0.e("value") }

fun a(q: zQ1): Boolean = g00.d(
    listOf(q),
    N10.j,
    zQ1::s0
)

fun b(ti: TI, function: Function1<*, *>): TI {
    val ref = qj1<TI>()
    val substitutedType = g00.b(
        listOf(ti),
        b00(),
        D40(ref, function)
    )
    return substitutedType as TI
}

fun c(u: U10): Yi0? = B40.g(u).takeIf { it.d() }?.g()

fun d(iv: Iv): rS? {
    return iv.getType().G0().b() as? rS
}
fun e(s: S10): tF0
{
    return B40.d(s).p();
}

/**
 * Walks up through d() parents. A W31 root builds the BS, each TS level appends its name through
 * d, and any other parent gives null.
 */
fun f(ss: SS?): BS? {
    val parent = ss?.d() ?: return null

    return when (parent) {
        is W31 -> BS(parent.c(), ss.getName())
        is TS -> f(parent as SS)?.d(ss.getName())
        else -> null
    }
}

fun g(s: S10): Yi0 =
    B40.h(s) ?: B40.g(s.d()).a(s.getName()).g()

fun h(ti: TI): TI = if (ti is Uc1) ti.A0() else ti

fun i(ti: TI): Ag0<TI> {
    val self = qy.j(ti)
    val rest = Ag0(EU(ti.q()), YG(9), Bw1.a)
    return yw1.b(qy.j(self, rest))
}
