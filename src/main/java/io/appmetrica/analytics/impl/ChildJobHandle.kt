package io.appmetrica.analytics.impl

/**
 * Represents a link in a parent-child hierarchy.
 */
internal class ChildJobHandle(
    @JvmField val parentHandle: RB0
) : OB0(), HR {
    override fun a(cause: Throwable): Boolean = d.y(cause)
    override fun getParent(): KB0 = d
    override fun i(): Boolean = true
    /**
     * Calls parentHandle.u with d. i() always reports true.
     */
    override fun j(cause: Throwable?) {
        parentHandle.u(d)
    }
}
