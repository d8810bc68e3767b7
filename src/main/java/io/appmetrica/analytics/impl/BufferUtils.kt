package io.appmetrica.analytics.impl

import java.io.EOFException
import okio.Buffer

/**
 * Byte and trie helpers over segmented Buffer data, where segments form a circular list that
 * returns to head.
 */
object BufferUtils {
    @JvmField
    val hexDigits = "0123456789abcdef".toByteArray()

    /**
     * Returns true if the bytes starting at `segmentOffset` in `segment`
     * equal `bytes[1..bytesLimit)`.
     */
    @JvmStatic
    fun segmentMatches(segment: BufferSegment, segmentOffset: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
        // Walk through the buffer/bytes, comparing segments and bytes.
        var segment = segment
        var segmentPos = segmentOffset
        var segmentLimit = segment.limit
        var segmentData = segment.data
        // Comparison starts at index 1, so bytes[0] is never checked here.
        var i = 1
        while (i < bytesLimit) {
            // At the end of a segment, continue in the next one. This relies on enough bytes
            // remaining to cover bytesLimit.
            if (segmentPos == segmentLimit) {
                segment = segment.next
                segmentData = segment.data
                segmentPos = segment.pos
                segmentLimit = segment.limit
            }
            if (segmentData[segmentPos] != bytes[i]) return false
            segmentPos++
            i++
        }
        return true
    }

    /** Returns the line ending before the '\n' at `pos`, without a trailing '\r'. */
    @JvmStatic
    @Throws(EOFException::class)
    fun readLineCrLf(buffer: Buffer, pos: Long): String =
        if (pos > 0 && buffer[pos - 1] == '\r'.code.toByte()) {
            // Read everything before the '\r' that precedes the '\n'.
            val result = buffer.readString(pos - 1, charset = Charsets.UTF_8)
            buffer.skip(2L) // Skip '\r\n'.
            result
        } else {
            // Read everything until '\n', which may be the last byte of the buffer.
            val result = buffer.readString(pos, charset = Charsets.UTF_8)
            buffer.skip(1L) // Skip '\n'.
            result
        }

    /**
     * Walks the options trie over the buffered bytes and returns the index of the
     * matched option, or the longest matched prefix; -2 when data runs out and an
     * exact match is required.
     */
    @JvmStatic
    fun selectOption(buffer: Buffer, options: SelectOptions, requireExactMatch: Boolean): Int {
        val head = buffer.head
        if (head == null) {
            return if (requireExactMatch) {
                -2
            } else {
                -1
            }
        }
        var pos = head.pos
        var limit = head.limit
        val trie = options.trie
        var data = head.data
        var selection: BufferSegment? = head
        var result = -1
        var triePos = 0
        loop@ while (true) {
            val scanOrSelect = trie[triePos]
            val possibleResult = trie[triePos + 1]
            triePos += 2
            if (possibleResult != -1) {
                result = possibleResult
            }

            // Ran out of data; stop with the longest prefix seen so far.
            if (selection == null) {
                break
            }

            var nextStep: Int
            var nextPos: Int
            if (scanOrSelect < 0) {
                // Scan: compare a run of bytes one after another, moving to the next segment if necessary.
                val scanLimit = -scanOrSelect + triePos
                while (true) {
                    nextPos = pos + 1
                    val byte = data[pos].toInt() and 0xff
                    val nextTriePos = triePos + 1
                    // A mismatch partway through a scan gives the longest prefix seen so far.
                    if (byte != trie[triePos]) return result
                    val scanComplete = nextTriePos == scanLimit
                    if (nextPos == limit) {
                        selection = selection!!.next
                        nextPos = selection.pos
                        limit = selection.limit
                        data = selection.data
                        // Coming back round to head means the buffer is exhausted.
                        if (selection === head) {
                            if (!scanComplete) {
                                break@loop
                            }
                            selection = null
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTriePos]
                        break
                    }
                    pos = nextPos
                    triePos = nextTriePos
                }
            } else {
                // Select: look the current byte up among the choices of this node.
                nextPos = pos + 1
                val byte = data[pos].toInt() and 0xff
                // Choice bytes sit at trie[triePos, selectLimit), and their next steps follow in
                // the same order, scanOrSelect entries later.
                val selectLimit = triePos + scanOrSelect
                while (true) {
                    // No choice matches this byte.
                    if (triePos == selectLimit) return result
                    if (byte == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect]
                        if (nextPos == limit) {
                            selection = selection!!.next
                            nextPos = selection.pos
                            limit = selection.limit
                            data = selection.data
                            if (selection === head) {
                                selection = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }
            if (nextStep >= 0) return nextStep
            triePos = -nextStep
            pos = nextPos
        }
        // Only reached when the data ran out before a full match.
        return if (requireExactMatch) -2 else result
    }
}
