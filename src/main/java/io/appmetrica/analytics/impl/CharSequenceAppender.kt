/*
 * Serializes a value to text by appending what valueProvider returns for it. The verbose flag is
 * ignored, so both modes write the same text.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

class CharSequenceAppender<T>(
    @JvmField val valueProvider: (T?) -> CharSequence
) : TextSerializer<T> {
    @Throws(IOException::class)
    override fun write(writable: T, stringBuilder: StringBuilder, verbose: Boolean) {
        stringBuilder.append(valueProvider(writable))
    }
}
