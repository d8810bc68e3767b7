package io.appmetrica.analytics.impl

import java.io.IOException

internal class LiteralTextNode<in T>(
    private val text: String
) : TextSerializer<T> {

    /**
     * Appends the fixed text and ignores copyable and flag; StringBuilder.append never throws
     * IOException.
     */
    @Throws(IOException::class)
    override fun write(
        copyable: Copyable?,
        builder: StringBuilder,
        flag: Boolean
    ) {
        builder.append(text)
    }
}
