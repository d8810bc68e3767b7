/*
 * A base fz1 whose nullability is b. Refinement and attribute changes return this, and it reports
 * no arguments and empty attributes.
 */
package io.appmetrica.analytics.impl

abstract class Wq(@JvmField val b: Boolean) : fz1() {

    init {
        val scopeKind = ib0.CAPTURED_TYPE_SCOPE
    }

    override fun H0(): Boolean = b

    override fun L0(kotlinTypeRefiner: SF0): LF0 = this

    override fun O0(kotlinTypeRefiner: SF0): AN1 = this

    override fun P0(newAttributes: QK1): AN1 = this

    /**
     * Returns this when nullability already matches, otherwise a subclass copy; for example,
     * b=false with Q0(true) calls S0(true).
     */
    override fun Q0(nullable: Boolean): fz1 =
        if (nullable == b) this else S0(nullable)

    override fun R0(newAttributes: QK1): fz1 = this

    override fun Y(): List<oL1> = H90.a

    override fun b0(): QK1 = QK1.c

    override fun r(): WQ0? = null

    abstract fun S0(nullable: Boolean): MD1
}
