/*
 * Reference-counted random-access byte source. Subclasses supply readAt, sizeInternal and
 * onRelease, and callers open independent PeekSource readers at any position. The lock guards
 * closed and openCount: newPeekSource increments openCount and each PeekSource close decrements
 * it. onRelease runs once, outside the lock, when the owner is closed and no readers remain,
 * whichever happens last. After close, size and newPeekSource throw IllegalStateException.
 */
package io.appmetrica.analytics.impl

import java.io.Closeable
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okio.Buffer

abstract class RandomAccessSource : Closeable {
    private val lock = ReentrantLock()
    private var closed = false
    private var openCount = 0

    final override fun close() {
        lock.withLock sync@{
            if (closed) {
                return
            }

            closed = true
            // Readers are still open, so the last PeekSource close will call onRelease.
            if (openCount != 0) {
                return
            }
        }

        onRelease()
    }

    @Throws(IOException::class)
    abstract fun onRelease()

    @Throws(IOException::class)
    abstract fun readAt(position: Long, sink: ByteArray, offset: Int, byteCount: Int): Int

    @Throws(IOException::class)
    abstract fun sizeInternal(): Long

    /**
     * Each returned reader holds a reference until it is closed. onRelease cannot run after close
     * while any reader stays open.
     */
    @Throws(IOException::class)
    fun newPeekSource(position: Long): PeekSource {
        lock.withLock {
            check(!closed) { "closed" }
            openCount++
        }
        return PeekSource(this, position)
    }

    @Throws(IOException::class)
    fun size(): Long {
        lock.withLock {
            check(!closed) { "closed" }
        }
        return sizeInternal()
    }

    /**
     * Reader with its own position. A successful read advances position by the bytes read, so the
     * next read continues where the last one stopped.
     */
    class PeekSource(
        private val source: RandomAccessSource,
        private var position: Long,
    ) : Source {
        private var closed = false
        override fun timeout() = Timeout.NONE

        @Throws(IOException::class)
        override fun read(sink: Buffer, byteCount: Long): Long {
            check(!closed) { "closed" }

            val currentPosition = position
            val source = source
            if (byteCount < 0L) {
                throw IllegalArgumentException("byteCount < 0: $byteCount".toString())
            }

            val endPosition = currentPosition + byteCount
            var pos = currentPosition
            // Set when the end of data is hit before anything was read.
            var exhausted = false
            // Fills the sink's tail segment chunk by chunk. Each copy is capped by the bytes still
            // wanted and the free room in the 8192-byte segment. With limit 8000 and 1000 bytes
            // wanted, toCopy is 192, and the next pass takes a fresh segment for the remaining
            // 808.
            while (pos < endPosition) {
                val tail = sink.writableSegment(1)
                val toCopy = minOf(endPosition - pos, (8192 - tail.limit).toLong()).toInt()
                val read = source.readAt(pos, tail.data, tail.limit, toCopy)
                if (read == -1) {
                    // A segment that received no bytes is unlinked and returned to SegmentPool, so
                    // the buffer does not keep an empty tail.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop()
                        SegmentPool.recycle(tail)
                    }

                    // At end of data the method returns -1 only if this call read nothing.
                    // Otherwise it returns the partial count.
                    exhausted = currentPosition == pos
                    break
                }

                tail.limit += read
                pos += read.toLong()
                sink.size += read.toLong()
            }

            val bytesRead = if (exhausted) -1L else pos - currentPosition

            if (bytesRead != -1L) {
                position += bytesRead
            }

            return bytesRead
        }

        @Throws(IOException::class)
        override fun close() {
            if (closed) {
                return
            }

            closed = true

            val source = source
            source.lock.withLock sync@{
                // Release only when this was the last open reader and the owner is already closed.
                // Otherwise the owner's close or a later reader's close handles it.
                if (--source.openCount != 0 || !source.closed) {
                    return
                }
            }

            source.onRelease()
        }
    }
}
