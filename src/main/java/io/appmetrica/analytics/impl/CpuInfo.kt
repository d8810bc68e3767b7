/*
 * Reads the runtime's available processor count once, when the object is first accessed.
 */
package io.appmetrica.analytics.impl

object CpuInfo {
    val CPU_COUNT: Int = Runtime.getRuntime().availableProcessors()
}
