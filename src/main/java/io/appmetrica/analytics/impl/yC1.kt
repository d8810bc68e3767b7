/*
 * Holds one shared string, computed once by SK0.f from a fixed tag.
 */
package io.appmetrica.analytics.impl

object yC1 {
    @JvmField
    val a: String = SK0.f("StorageNotLowTracker")
}
