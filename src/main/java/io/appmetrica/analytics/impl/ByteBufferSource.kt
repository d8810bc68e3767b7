/*
 * Turns an in-memory ByteBuffer into an image source. It copies the buffer's remaining bytes into
 * an okio Buffer and reports the result as coming from memory.
 */
package io.appmetrica.analytics.impl

import java.nio.ByteBuffer
import okio.Buffer

class ByteBufferSource(
    val byteBuffer: ByteBuffer,
    val config: ImageRequestOptions
) : DataFetcher {

    override suspend fun read() : AbstractMarker {
        val buffer = Buffer()
        try {
            buffer.write(byteBuffer)
        } finally {
            // Writing drains the ByteBuffer by moving its position to the limit, so the position
            // is reset even on failure to let the same buffer be read again.
            byteBuffer.position(0)
        }
        return SourceFetchResult(
            BufferImageSource(buffer, ContextCallback(8, config.context), null),
            null,
            DataOrigin.MEMORY
        )
    }
}
