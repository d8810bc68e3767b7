/*
 * Forwards only callback a to the given TransitionCallback; the other four listener methods do
 * nothing.
 */
package io.appmetrica.analytics.impl

class TransitionListenerAdapter(@JvmField val callback: TransitionCallback) : TJ1.f {
    override fun a(transition: TJ1) {
        callback.invoke(transition)
    }
    override fun b(transition: TJ1) = Unit
    override fun g(transition: TJ1) = Unit
    override fun h(transition: TJ1) = Unit
    override fun j(transition: TJ1) = Unit
}
