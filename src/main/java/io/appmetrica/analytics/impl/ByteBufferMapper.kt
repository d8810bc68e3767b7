/*
 * Turns a byte array resource into a ByteBuffer that wraps it, ignoring options.
 */
package io.appmetrica.analytics.impl

import java.nio.ByteBuffer

class ByteBufferMapper : DataMapper {
    override fun transform(resource: Any, options: MapperOptions): Any = ByteBuffer.wrap(resource as ByteArray)
}
