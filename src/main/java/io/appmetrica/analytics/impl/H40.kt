/*
 * Holds collaborators that the primary constructor takes as given. The secondary constructor sets
 * h, j and r to constants and picks q and s from mask bits. For example, mask 0x90000 sets both
 * bits and gives KW0.a.b and Ja0.a.a, while mask 0 keeps the passed q and uses kU.d_3.
 */
package io.appmetrica.analytics.impl

public class H40(
    public val a_6: CK0,
    public val b: sT0,
    public val d: pS,
    public val e: Av<Iv, TW<*>>,
    public val f: a41,
    public val h: eb0,
    public val j: Cg0,
    public val k: Iterable<tS>,
    public val l: OX0,
    public val n: At,
    public val o: G71,
    public val p: Fc0,
    public val q: KW0,
    ls: Ls2,
    public val r: List<PK1>,
    public val s: Ja0,
) {
    public val c: zD2 = zD2.c
    public val g: kU = kU.e
    public val i: Ls2 = Ls2.d_3
    public val m: VX.a = VX.a
    /**
     * Declared last, so every other property is already set when wS receives this.
     */
    public val t: wS = wS(this)

    // Bits of mask pick the default values for q and s
    public constructor(
        a_6: CK0,
        b: sT0,
        d: O40,
        e: Bv,
        f: a41,
        k: Iterable<tS>,
        l: OX0,
        n: At,
        o: G71,
        p: Fc0,
        q: LW0,
        ls: Ls2,
        mask: Int,
    ) : this(
        a_6,
        b,
        d,
        e,
        f,
        eb0.h0,
        Cg0.a.a,
        k,
        l,
        n,
        o,
        p,
        if ((mask and 0x10000) != 0) KW0.a.b else q,
        ls,
        listOf(X20.a_6),
        if ((mask and 0x80000) != 0) Ja0.a.a else kU.d_3
    )
}
