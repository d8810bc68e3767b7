/*
 * Reads and writes whole files as text. writeText encodes short strings in one call and long ones
 * chunk by chunk through fixed-size buffers.
 */
package io.appmetrica.analytics.impl

import java.io.File
import java.io.FileOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import kotlin.math.ceil
import kotlin.text.Charsets

object FileIo {

    @JvmStatic
    fun File.readFileText(): String = this.reader().use { it.readText() }

    @JvmStatic
    fun writeFileText(file: File, text: String) {
        // Opening the stream truncates an existing file, and use closes it even if writing fails.
        FileOutputStream(file).use { writeText(it, text, Charsets.UTF_8) }
    }

    // Short texts are encoded at once; longer ones in chunks of 8192 chars,
    // carrying an unencoded trailing char (e.g. a split surrogate) over to the next chunk.
    @JvmStatic
    fun writeText(stream: FileOutputStream, text: String, charset: Charset) {
        if (text.length < 16384) {
            stream.write(text.toByteArray(charset))
            return
        }
        val encoder = charset.newEncoder()
            .onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE)
        val charBuffer = CharBuffer.allocate(8192)
        // The buffer is sized for the worst case so a full chunk always fits; for example, UTF-8's
        // maximum of 3.0 bytes per char gives 24576 bytes.
        val byteBuffer = ByteBuffer.allocate(8192 * ceil(encoder.maxBytesPerChar()).toInt())
        var leftover = 0
        var startIndex = 0
        while (startIndex < text.length) {
            // With one char carried over, 8191 new chars are copied, which keeps the total at
            // 8192.
            val copyLength = minOf(8192 - leftover, text.length - startIndex)
            val endIndex = startIndex + copyLength
            text.toCharArray(charBuffer.array(), leftover, startIndex, endIndex)
            (charBuffer as Buffer).limit(copyLength + leftover)
            // endOfInput is true only for the last chunk, so a trailing high surrogate can stay
            // unread until its pair arrives.
            check(encoder.encode(charBuffer, byteBuffer, endIndex == text.length).isUnderflow)
            stream.write(byteBuffer.array(), 0, byteBuffer.position())
            if (charBuffer.position() != charBuffer.limit()) {
                charBuffer.put(0, charBuffer.get())
                leftover = 1
            } else {
                leftover = 0
            }
            (charBuffer as Buffer).clear()
            (byteBuffer as Buffer).clear()
            startIndex = endIndex
        }
    }
}
