/*
 * Holds a single shared oA0 instance, built with 0, as a static field.
 */
package io.appmetrica.analytics.impl

internal object J71 {

    @JvmField
    val a = oA0(0)
}
