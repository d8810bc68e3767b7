package io.appmetrica.analytics.impl

/**
 * Combines a name, via Nameable, with a lookup of its SourceElement.
 */
interface SourceProvider : Nameable {
    fun getSource(): SourceElement
}
