/*
 * Pairs an array-like value with a mutable size that increment raises by one.
 */
package io.appmetrica.analytics.impl

abstract class IndexHolder<Array> {

    abstract val array: Array

    abstract var size: Int

    companion object {

        @JvmStatic
        fun increment(holder: IndexHolder<*>) {
            holder.size += 1
        }
    }
}
