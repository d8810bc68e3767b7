/*
 * Builds lookup tables for escaping JSON strings and writes a quoted, escaped copy of a string.
 * escapes holds the escape text for each code below 0x5d, and escapeFlags marks the same codes.
 * escapeTo reads only escapes.
 */
package io.appmetrica.analytics.impl

/**
 * Only the low four bits count, so 10 gives 'a' and 26 also gives 'a'.
 */
fun toHexDigit(i: Int): Char = (if (i and 0xf < 10) '0' + (i and 0xf) else 'a' + ((i and 0xf) - 10))

/**
 * ASCII escape table. null means no escaping needed, other values are escape sequences.
 */
@JvmField
val escapes: Array<String?> = arrayOfNulls<String>(0x5d).also { escapes ->
    for (c in 0x00..0x1f) {
        escapes[c] = "\\u${toHexDigit(c shr 12)}${
            toHexDigit(c shr 8)
        }${
            toHexDigit(c shr 4)
        }${
            toHexDigit(c)
        }"
    }
    escapes[0x22] = "\\\""
    escapes[0x5c] = "\\\\"
    escapes[0x09] = "\\t"
    escapes[0x08] = "\\b"
    escapes[0x0a] = "\\n"
    escapes[0x0d] = "\\r"
    escapes[0x0c] = "\\f"
}

/**
 * 1 marks a \u escape, other non-zero values are the character written after the backslash.
 */
@JvmField
val escapeFlags: ByteArray =
    ByteArray(0x5d) {
        when (it) {
            0x22 -> '"'.code.toByte()
            0x5c -> '\\'.code.toByte()
            0x09 -> 't'.code.toByte()
            0x08 -> 'b'.code.toByte()
            0x0a -> 'n'.code.toByte()
            0x0d -> 'r'.code.toByte()
            0x0c -> 'f'.code.toByte()
            in 0x00..0x1f -> 1
            else -> 0
        }
    }

fun escapeTo(s: String, builder: StringBuilder) {
    var last = 0
    builder.append('"')

    for (i in 0 until s.length) {
        // Codes at 0x5d or above fall outside the table and are copied unchanged.
        if (s[i].code < escapes.size && escapes[s[i].code] != null) {
            builder.append(s, last, i)
            builder.append(escapes[s[i].code])
            last = i + 1
        }
    }

    // When nothing was escaped, the whole string is appended in one call.
    if (last != 0) builder.append(s, last, s.length)
    else builder.append(s)
    builder.append('"')
}
