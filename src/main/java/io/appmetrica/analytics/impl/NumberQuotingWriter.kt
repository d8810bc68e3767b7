/*
 * Writes unsigned numbers as JSON, either as bare digits or as quoted strings, chosen by
 * quoteNumbers. Each override reads the signed value's bits as unsigned before formatting, so a
 * byte of -1 prints 255. Quoted output goes through writeQuoted, which copies the digits straight
 * into the growable buffer and switches to per-character escaping only when it finds a flagged
 * character.
 */
package io.appmetrica.analytics.impl

internal class NumberQuotingWriter(
    buffer: GrowableCharBuffer,
    val quoteNumbers: Boolean,
) : JsonValueWriter(buffer) {
    override fun writeUnsignedByte(value: Byte) {
        if (quoteNumbers) {
            writeQuoted(value.toUByte().toString())
        } else {
            print(value.toUByte().toString())
        }
    }

    override fun writeUnsignedShort(value: Short) {
        if (quoteNumbers) {
            writeQuoted(value.toUShort().toString())
        } else {
            print(value.toUShort().toString())
        }
    }

    override fun writeUInt(value: Int) {
        if (quoteNumbers) {
            writeQuoted(value.toUInt().toString())
        } else {
            print(value.toUInt().toString())
        }
    }

    override fun writeULong(value: Long) {
        if (quoteNumbers) {
            writeQuoted(value.toULong().toString())
        } else {
            print(value.toULong().toString())
        }
    }

    // Appends the value in quotes; characters flagged in the escape markers are written escaped.
    private fun writeQuoted(value: String) {
        // Reserves room past the current end for the text and both quote marks before the bulk
        // copy.
        buffer.ensureTotalCapacity(buffer.size, value.length + 2)
        val array = buffer.array
        val quotePosition = buffer.size
        val start = quotePosition + 1
        array[quotePosition] = '"'
        val length = value.length
        value.toCharArray(array, start, 0, length)
        val end = start + length
        // Scans the copied characters in place; if none is flagged, the fast path below only adds
        // the closing quote.
        for (i in start until end) {
            val ch = array[i]
            val markers = JsonEscapeTables.escapeMarkers
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                var position = i
                // From the first flagged character on, the rest is rewritten one character at a
                // time, because escapes lengthen the output and shift every later character; i -
                // start maps the array slot back to its string index.
                for (index in i - start until value.length) {
                    buffer.ensureTotalCapacity(position, 2)
                    val c = value[index]
                    val escapeMarkers = JsonEscapeTables.escapeMarkers
                    if (c.code < escapeMarkers.size) {
                        val marker = escapeMarkers[c.code].toInt()
                        if (marker == 0) {
                            buffer.array[position++] = c
                        } else if (marker == 1) {
                            val escaped = JsonEscapeTables.escapeStrings[c.code]
                            buffer.ensureTotalCapacity(position, escaped.length)
                            escaped.toCharArray(buffer.array, position, 0, escaped.length)
                            position += escaped.length
                            buffer.size = position
                        } else {
                            // A marker other than 0 or 1 is itself the character written after the
                            // backslash.
                            buffer.array[position] = '\\'
                            buffer.array[position + 1] = marker.toChar()
                            position += 2
                            buffer.size = position
                        }
                    } else {
                        buffer.array[position++] = c
                    }
                }
                buffer.ensureTotalCapacity(position, 1)
                buffer.array[position] = '"'
                buffer.size = position + 1
                return
            }
        }
        // No escape was needed, so the closing quote goes right after the copied text, and size
        // covers both quotes.
        array[end] = '"'
        buffer.size = end + 1
    }
}
