/*
 * Forwards every RequestBody call unchanged to the wrapped delegate. It adds writeToWrapper, which
 * accepts only an okio Buffer and sends it through writeTo, so the delegate's bytes end up in that
 * in-memory buffer.
 */
package eu.syvirel.datasource.interceptors

import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

internal class RequestBodyWrapper(private val delegate: RequestBody) : RequestBody() {
    @Throws(IOException::class)
    override fun contentLength(): Long {
        return delegate.contentLength()
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        delegate.writeTo(sink)
    }

    /**
     * Buffer is a BufferedSink, so this is the same write as writeTo, limited to an in-memory
     * target.
     */
    @Throws(IOException::class)
    fun writeToWrapper(sink: Buffer) {
        writeTo(sink)
    }
}
