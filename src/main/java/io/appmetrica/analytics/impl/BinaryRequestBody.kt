/*
 * Wraps a byte source with a fixed content length and an optional content-type string as a request
 * body.
 */
package io.appmetrica.analytics.impl

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class BinaryRequestBody(
    private val contentTypeString: String?,
    private val contentLength: Long,
    private val body: BufferedByteSource
) : ErrorSource() {
    override fun getContentLength(): Long = contentLength

    /**
     * A null or unparsable content-type string yields a null media type rather than an exception.
     */
    override fun getContentType(): MediaType? = contentTypeString?.toMediaTypeOrNull()

    override fun getSource(): ByteSource = body
}
