/*
 * A closeable response with an optional Handle and a stream whose getter may throw IOException.
 */
package io.appmetrica.analytics.impl

import java.io.Closeable
import java.io.IOException

abstract class ResponseSource : Closeable {
    abstract val handle: Handle?
    @get:Throws(IOException::class)
    abstract val stream: ByteSource

    abstract class Handle
}
