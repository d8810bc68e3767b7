/*
 * Builds and normalizes file system paths held as bytes, accepting both '/' and '\' separators.
 * rootLength measures a path's root prefix, and join appends a relative child to a parent using a
 * separator chosen by volumeRoot. toNormalizedPath drains a Buffer into a Path: it first copies
 * the root prefix, then rebuilds the segments and optionally collapses '..' entries.
 */
package io.appmetrica.analytics.impl

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

object PathUtil {
    val SLASH = "/".encodeUtf8()
    val BACKSLASH = "\\".encodeUtf8()
    val SLASH_BACKSLASH = "/\\".encodeUtf8()
    val DOT = ".".encodeUtf8()
    val DOT_DOT = "..".encodeUtf8()

    /**
     * Returns the byte length of the root prefix, or -1 for a relative path: "/a" gives 1,
     * "\\host\share" gives 6 (the next backslash after index 2), a lone leading backslash gives 1,
     * and "C:\a" gives 3 while "C:a" gives -1.
     */
    fun Path.rootLength(): Int {
        if (bytes.size == 0) return -1
        if (bytes[0] == '/'.toByte()) return 1
        if (bytes[0] == '\\'.toByte()) {
            if (bytes.size > 2 && bytes[1] == '\\'.toByte()) {
                val uncSlash = bytes.indexOf(BACKSLASH, 2)
                return if (uncSlash == -1) bytes.size else uncSlash
            }
            return 1
        }
        if (bytes.size > 2 && bytes[1] == ':'.toByte() && bytes[2] == '\\'.toByte()) {
            val c = bytes[0].toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') {
                return 3
            }
        }
        return -1
    }

    fun join(
        parent: Path,
        child: Path,
        normalize: Boolean
    ): Path {
        // An absolute child replaces the parent entirely.
        if (child.rootLength() != -1 || child.volumeLetter != null) {
            return child
        }
        val volumeLetter = volumeRoot(parent)
        // Uses the parent's separator style first, then the child's, then the platform default;
        // parent "a/b" with child "c" gives "a/b/c".
        val separator = volumeLetter ?: volumeRoot(child) ?: Path.DIRECTORY_SEPARATOR.toDirectorySeparator()
        val buffer = Buffer().apply {
            write(parent.bytes)
            // An empty parent gets no separator, so the result does not become absolute.
            if (size > 0L) {
                write(separator)
            }
            write(child.bytes)
        }
        return buffer.toNormalizedPath(normalize)
    }

    /**
     * Any slash wins, so a path that mixes both separators yields '/'.
     */
    fun volumeRoot(rootPath: Path): ByteString? {
        if (rootPath.bytes.indexOf(SLASH) != -1) {
            return SLASH
        }
        return if (rootPath.bytes.indexOf(BACKSLASH) != -1) BACKSLASH else null
    }

    /**
     * Consumes the receiver: the root prefix moves into directoryDotDot first, then the remaining
     * bytes are split into segments.
     */
    fun Buffer.toNormalizedPath(
        normalize: Boolean
    ): Path {
        val directoryDotDot = Buffer()
        var directorySeparator: ByteString? = null
        var prefixSegmentsConsumed = 0
        // Consume the leading separators and remember the first one.
        while (rangeEquals(0L, SLASH) || rangeEquals(0L, BACKSLASH)) {
            val b = readByte()
            if (directorySeparator == null) {
                directorySeparator = b.toDirectorySeparator()
            }
            prefixSegmentsConsumed++
        }
        // Two or more leading backslashes mark a UNC root, written back as a double backslash; any
        // other run of leading separators collapses to one.
        val directorySeparator1 = prefixSegmentsConsumed >= 2 && directorySeparator == BACKSLASH
        if (directorySeparator1) {
            directoryDotDot.write(directorySeparator!!)
            directoryDotDot.write(directorySeparator)
        } else if (prefixSegmentsConsumed > 0) {
            directoryDotDot.write(directorySeparator!!)
        } else {
            // With no leading separator, the first separator found anywhere in the path sets the
            // style.
            val nextSlash = indexOfElement(SLASH_BACKSLASH)
            val uncRootString = if (nextSlash == -1L) Path.DIRECTORY_SEPARATOR.toDirectorySeparator() else get(nextSlash).toDirectorySeparator()
            directorySeparator = directorySeparator ?: uncRootString
            // Keep a drive prefix such as "C:" or "C:\".
            if (directorySeparator == BACKSLASH && size >= 2L && get(1L) == ':'.toByte()) {
                val c = get(0L).toChar()
                if (c in 'a'..'z' || c in 'A'..'Z') {
                    // Buffer.write moves the bytes out of this buffer, so "C:\x" transfers "C:\"
                    // and "C:x" transfers "C:", leaving only segments.
                    if (nextSlash == 2L) {
                        directoryDotDot.write(this, 3L)
                    } else {
                        directoryDotDot.write(this, 2L)
                    }
                }
            }
        }
        val isWindows: Boolean = directoryDotDot.size > 0L
        val isWindows1: MutableList<ByteString> = mutableListOf()
        while (!exhausted()) {
            val nextSlash1 = indexOfElement(SLASH_BACKSLASH)
            val i = if (nextSlash1 == -1L) readByteString() else readByteString(nextSlash1).also {
                readByte()
            }
            if (i == DOT_DOT) {
                when {
                    // On a rooted path, a '..' with no segment left to cancel is dropped.
                    !isWindows || !isWindows1.isEmpty() -> {
                        val lastIsDotDot = isWindows1.isNotEmpty() && isWindows1.last() == DOT_DOT
                        // A '..' is kept when not normalizing, or in a relative path that has
                        // nothing to cancel; normalized "a/../../b" yields "../b".
                        if (!normalize || (!isWindows && (isWindows1.isEmpty() || lastIsDotDot))) {
                            isWindows1.add(i)
                        } else {
                            // On a UNC root the first segment, the host, is never popped.
                            if (!directorySeparator1 || isWindows1.size != 1) {
                                if (isWindows1.isNotEmpty()) {
                                    isWindows1.removeAt(isWindows1.size - 1)
                                }
                            }
                        }
                    }
                }
            } else if (i != DOT && i != ByteString.EMPTY) {
                // Drops '.' and empty segments, so "a//./b" becomes "a/b".
                isWindows1.add(i)
            }
        }
        for (i in isWindows1.indices) {
            // The first segment follows the root prefix directly, because that prefix already ends
            // in its separator or drive colon.
            if (i > 0) directoryDotDot.write(directorySeparator)
            directoryDotDot.write(isWindows1[i])
        }
        // An empty result, such as normalized "a/..", becomes ".".
        if (directoryDotDot.size == 0L) {
            directoryDotDot.write(DOT)
        }
        return Path(directoryDotDot.readByteString())
    }

    /**
     * Any byte other than '/' or '\' throws IllegalArgumentException.
     */
    fun Byte.toDirectorySeparator() = when (toInt().toChar()) {
        '/' -> SLASH
        '\\' -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }

    fun String.toDirectorySeparator(): ByteString = when (this) {
        "/" -> SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}
