package io.appmetrica.analytics.impl

import okio.ByteString.Companion.encodeUtf8

/**
 * ByteStrings of markup markers.
 */
object MarkupBytes {
    /**
     * UTF-8 byte patterns for matching raw buffers without decoding them to text.
     */
    val SVG_TAG = "<svg".encodeUtf8()
    val TAG_OPEN = "<".encodeUtf8()
}
