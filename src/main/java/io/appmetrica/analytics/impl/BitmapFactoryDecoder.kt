/*
 * Decodes an image source into a BitmapDrawable with BitmapFactory. Decoders made by the same
 * Factory share one parallelismLock, which caps how many decodes run at once. decode acquires that
 * lock, runs the blocking decode through runInterruptible, and always releases the lock in
 * finally. The blocking path wraps the source so a failed read is reported as its own exception,
 * and not only as a null bitmap. The flag in the returned DrawableWithFlag is always false.
 */
package io.appmetrica.analytics.impl

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import okio.Buffer

/**
 * A [Decoder] that uses Android's [BitmapFactory] to decode the source into an in-memory bitmap.
 */
internal class BitmapFactoryDecoder(
    private val source: ResponseSource,
    private val options: ImageRequestOptions,
    private val parallelismLock: IntPair,
    private val exifOrientationStrategy: ExifOrientationPolicy
) : Decoder {

    /**
     * The release sits in finally, so a slot is freed even when decoding throws or the coroutine
     * is cancelled.
     */
    override suspend fun decode(): DrawableWithFlag {
        parallelismLock.acquire()
        try {
            return runInterruptible { decodeBlocking() }
        } finally {
            parallelismLock.release()
        }
    }

    private fun decodeBlocking(): DrawableWithFlag {
        // Capture read failures so they can be re-thrown after decoding.
        val safeSource = ExceptionCapturingSource(source.source())
        // use closes the buffered source once decodeStream returns or throws. bitmap is null when
        // nothing could be decoded.
        val bitmap = safeSource.buffer().use { BitmapFactory.decodeStream(it.inputStream()) }

        // Re-throw any exceptions caused by the source.
        safeSource.exception?.let { throw it }

        // A null bitmap with no captured read error ends here as an IllegalStateException.
        checkNotNull(bitmap) { "Failed to decode the source." }
        return DrawableWithFlag(BitmapDrawable(options.context.resources, bitmap), false)
    }

    /** A [ForwardingSource] that stores any [Exception]s thrown when reading from the source. */
    class ExceptionCapturingSource(
        source: ByteSource
    ) : ForwardingSource(source) {

        /**
         * Set only by read, to the most recent exception it saw. It stays null when every read
         * succeeds.
         */
        var exception: Exception? = null
            private set

        override fun read(sink: Buffer, byteCount: Long): Long {
            return try {
                delegate.read(sink, byteCount)
            } catch (throwable: Exception) {
                this.exception = throwable
                // The exception is rethrown after it is recorded, so the reader that called read
                // still sees the failure.
                throw throwable
            }
        }
    }

    class Factory(
        parallelism: Int,
        private val exifOrientationStrategy: ExifOrientationPolicy
    ) : Decoder.Factory {

        /**
         * Created once per factory and passed to every decoder it creates, so the parallelism
         * limit applies across all of them.
         */
        private val parallelismLock = IntPair(parallelism, 0)

        override fun create(
            result: SourceResult,
            options: ImageRequestOptions
        ): Decoder {
            return BitmapFactoryDecoder(result.source, options, parallelismLock, exifOrientationStrategy)
        }

        /**
         * Any two Factory instances compare equal whatever their parallelism. This matches
         * hashCode, which is the same for the whole class.
         */
        override fun equals(other: Any?) = other is Factory

        override fun hashCode() = Factory::class.java.hashCode()
    }
}
