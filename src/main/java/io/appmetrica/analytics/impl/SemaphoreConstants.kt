/*
 * Defines four named Symbol markers, plus a segment size and a spin-cycle limit. The last two are
 * read from system properties and default to 16 and 100.
 */
package io.appmetrica.analytics.impl

object SemaphoreConstants {
    @JvmField
    val PERMIT = Symbol("PERMIT")
    @JvmField
    val TAKEN = Symbol("TAKEN")
    @JvmField
    val BROKEN = Symbol("BROKEN")
    @JvmField
    val CANCELLED = Symbol("CANCELLED")

    @JvmField
    val segmentSize: Int = systemProp("kotlinx.coroutines.semaphore.segmentSize", 16)
    @JvmField
    val maxSpinCycles: Int = systemProp("kotlinx.coroutines.semaphore.maxSpinCycles", 100)
}
