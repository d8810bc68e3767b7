/*
 * Decides whether a fetched image is SVG and hands out a decoder for it. Factory.create accepts
 * the source outright when its MIME type is image/svg+xml. Otherwise it accepts it only when the
 * stream starts with TAG_OPEN and SVG_TAG appears within the first 1024 bytes, and it returns null
 * in every other case. decode runs a DecodeTask for this decoder inside an interruptible block
 * with an empty coroutine context, passing on the caller's continuation.
 */
package io.appmetrica.analytics.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class SvgDecoder(
    @JvmField val source: ResponseSource,
    @JvmField val options: ImageRequestOptions,
    @JvmField val isEnabled: Boolean
) : ImageDecoder {

    override fun decode(continuation: Continuation<in DecodeResult>): Any? {
        val task = DecodeTask(3, this)
        return CoroutineLauncher.withContext(EmptyCoroutineContext, InterruptibleBlock(task, null), continuation)
    }

    class Factory : ImageDecoder.Factory {
        /**
         * Always true, and it is the only field that equals and hashCode use, so every Factory
         * equals every other Factory.
         */
        @JvmField
        val enabled: Boolean = true

        override fun create(result: FetchedSource, options: ImageRequestOptions): ImageDecoder? {
            val isSvg = result.mimeType == "image/svg+xml"
            val source = result.source
            if (!isSvg) {
                val stream = source.getStream()
                // A source whose MIME type is not SVG still gets a content check, and a stream
                // that doesn't start with TAG_OPEN is rejected without further scanning.
                if (!stream.rangeEquals(0L, MarkupBytes.TAG_OPEN)) {
                    return null
                }
                // Looks for the SVG tag within the first 1024 bytes.
                val svgTag = MarkupBytes.SVG_TAG
                // An empty tag array is refused with IllegalArgumentException before any search.
                if (svgTag.size <= 0) {
                    throw IllegalArgumentException("bytes is empty")
                }
                val firstByte = svgTag[0]
                // The search bound is 1024 minus the tag length, so a match fits inside the
                // window; a 4-byte tag is looked for only at indices below 1020.
                val limit = 1024L - svgTag.size
                var fromIndex = 0L
                var index: Long
                while (true) {
                    if (fromIndex >= limit) {
                        index = -1L
                        break
                    }
                    // Finds the next occurrence of the tag's first byte and then checks the whole
                    // tag at that position; on a mismatch the search resumes one byte later.
                    index = stream.indexOf(firstByte, fromIndex, limit)
                    if (index == -1L || stream.rangeEquals(index, svgTag)) {
                        break
                    }
                    fromIndex = 1L + index
                }
                // When the tag is not found inside the window, no decoder is returned.
                if (index == -1L) {
                    return null
                }
            }
            return SvgDecoder(source, options, enabled)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Factory) {
                if (enabled == other.enabled) {
                    return true
                }
            }
            return false
        }

        override fun hashCode(): Int = enabled.hashCode()
    }
}
