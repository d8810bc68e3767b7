package io.appmetrica.analytics.impl

import java.io.IOException
import okio.Buffer

/**
 * Implements [ByteSink] by forwarding calls to another [ByteSink].
 * Subclasses may override [write], [flush] and [close] to augment the behavior of the delegate.
 *
 * @constructor Create a new instance with [delegate] as the [ByteSink] to which to forward calls.
 */
public abstract class ForwardingSink(val delegate: ByteSink) : ByteSink {

    /**
     * Forwards the byte count unchanged. Overrides must still consume byteCount bytes from source.
     */
    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        delegate.write(source, byteCount)
    }

    @Throws(IOException::class)
    override fun flush() {
        delegate.flush()
    }

    /**
     * This is final, so every subclass exposes the delegate's timeout.
     */
    final override fun getTimeout(): SinkTimeout = delegate.getTimeout()

    @Throws(IOException::class)
    override fun close() {
        delegate.close()
    }

    /**
     * Prints the concrete subclass name around the delegate, for example "MySink(delegate)".
     */
    final override fun toString() =
        "${javaClass.simpleName}($delegate)"
}
