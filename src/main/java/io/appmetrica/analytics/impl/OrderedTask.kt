/*
 * Runs prepare on both tasks whenever they are compared, yet every comparison returns zero.
 */
package io.appmetrica.analytics.impl

internal abstract class OrderedTask : Comparable<OrderedTask> {
    final override fun compareTo(other: OrderedTask): Int {
        prepare()
        other.prepare()
        return Status2.ERROR.compareTo(Status2.ERROR)
    }

    abstract fun prepare()
}
