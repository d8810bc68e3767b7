/*
 * Node class that stores five extra values, exposes four of them through overrides, reports itself
 * as not external, not inline and not suspend, and can build a copy of itself in two ways.
 */
package io.appmetrica.analytics.impl

/**
 * A null holder is replaced by SA1.a_6 before it reaches nS.
 */
class N40(
    owner: rS,
    original: iX?,
    items: Tv,
    flag: Boolean,
    kind: TI.a,
    val H: nd1,
    val I: NU0,
    val J: AL1,
    val K: OQ1,
    val L: PD0?,
    holder: SA1?
) : nS(owner, original, items, flag, kind, holder ?: SA1.a_6), M40 {

    override fun D(): bS0 = H

    override fun W(): NU0 = I

    override fun Q(): AL1 = J

    override fun a0(): Y40? = L

    override fun M(): Boolean = false

    override fun a1_2(
        items: Tv,
        kind: TI.a,
        owner: S10?,
        original: Fk0?,
        name: MU0?,
        holder: SA1
    ): nS {
        // The copy carries over H through L and takes its flag from G. Owner and original are
        // cast, so an owner that is null or is not an rS throws.
        val n = N40(
            owner as rS,
            original as iX?,
            items,
            G,
            kind,
            H,
            I,
            J,
            K,
            L,
            holder
        )
        // y is not a constructor parameter, so it is copied by hand; without this step the copy
        // would lose it.
        n.y = y
        return n
    }

    override val isExternal: Boolean
        get() = false

    override val isInline: Boolean
        get() = false

    override val isSuspend: Boolean
        get() = false

    override fun R0(
        items: Tv,
        kind: TI.a,
        owner: S10?,
        original: Fk0?,
        name: MU0?,
        holder: SA1
    ): Hk0 {
        // Builds the same copy as a1_2 but returns it typed as Hk0, and again copies y after
        // construction.
        val hk: Hk0 = N40(
            owner as rS,
            original as iX?,
            items,
            G,
            kind,
            H,
            I,
            J,
            K,
            L,
            holder
        )
        hk.y = y
        return hk
    }
}
