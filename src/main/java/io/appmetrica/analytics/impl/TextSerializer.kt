package io.appmetrica.analytics.impl

import java.io.IOException

/**
 * Writes a value as text into a supplied StringBuilder, with an optional header, and may throw
 * IOException.
 */
public interface TextSerializer<T> {

    @Throws(IOException::class)
    public abstract fun write(copyable: T, sb: StringBuilder, includeHeader: Boolean)
}
