/*
 * Three typed values with data-class equality over all three, their fields read directly from
 * Java.
 */
package io.appmetrica.analytics.impl

data class yK1<A, B, C>(@JvmField val a: A, @JvmField val b: B, @JvmField val c: C)
