/*
 * Pairs a work spec id with a generation number, and compares instances by value.
 */
package io.appmetrica.analytics.impl

data class WorkGenerationalId(@JvmField val workSpecId: String, @JvmField val generation: Int)
