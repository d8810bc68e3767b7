/*
 * Immutable holder pairing a paired type with a paired source.
 */
package io.appmetrica.analytics.impl

class ReferencePair(@JvmField val first: PairedType, @JvmField val second: PairedSource)
