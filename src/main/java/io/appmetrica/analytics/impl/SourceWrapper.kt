/*
 * DocumentModel wrapping a SourceData; it always reports itself as non-empty.
 */
package io.appmetrica.analytics.impl

class SourceWrapper(@JvmField val source: SourceData) : DocumentModel {

    override val isEmpty: Boolean
        get() = false

    override fun getSource(): SourceData = source
}
