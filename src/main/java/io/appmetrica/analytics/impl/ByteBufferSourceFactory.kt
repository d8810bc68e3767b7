/*
 * Supplies the fetcher that serves ByteBuffer data together with its request options.
 */
package io.appmetrica.analytics.impl

import java.nio.ByteBuffer

class ByteBufferSourceFactory : DataFetcher.Factory<ByteBuffer> {
    override fun create(data: ByteBuffer, options: ImageRequestOptions): DataFetcher {
        return ByteBufferSource(data, options)
    }
}
