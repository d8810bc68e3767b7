/*
 * Holds an okio Buffer that feeds an InflatingSource backed by a raw, header-less Inflater;
 * closing the reader closes that source.
 */
package io.appmetrica.analytics.impl

import java.io.Closeable
import java.util.zip.Inflater
import okio.Buffer

/**
 * Inflates raw deflate data written into [buffer].
 */
class DeflateReader(val nowrap: Boolean) : Closeable {
    val buffer = Buffer()
    val inflater = Inflater(true)
    val source = InflatingSource(buffer, inflater)

    override fun close() {
        source.close()
    }
}
