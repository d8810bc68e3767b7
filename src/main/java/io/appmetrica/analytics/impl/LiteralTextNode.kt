/*
 * Text serializer that ignores the value and the flag and always appends its fixed text to the
 * builder.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

internal class LiteralTextNode<T>(
    private val text: String
) : TextSerializer<T> {

    @Throws(IOException::class)
    override fun write(
        copyable: T,
        builder: StringBuilder,
        flag: Boolean
    ) {
        builder.append(text)
    }
}
