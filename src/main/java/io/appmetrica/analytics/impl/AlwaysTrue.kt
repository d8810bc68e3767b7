/*
 * A stateless predicate usable with no argument or one argument that returns true in both cases.
 */
package io.appmetrica.analytics.impl

object AlwaysTrue: () -> Boolean, (Any?) -> Boolean {
    override fun invoke(): Boolean {
        return true
    }

    override fun invoke(p1: Any?): Boolean {
        return true
    }
}
