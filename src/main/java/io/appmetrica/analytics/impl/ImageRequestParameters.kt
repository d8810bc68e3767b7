/*
 * Wraps a map from string keys to Entry values and compares, hashes and prints by that map alone,
 * so two instances with equal maps are equal. ParametersBuilder copies the entries into a mutable
 * map, and the iterator yields key–entry pairs.
 */
package io.appmetrica.analytics.impl

class ImageRequestParameters(
    val entries: Map<String, ImageRequestParameters.Entry> = emptyMap()
) : Iterable<Pair<String, ImageRequestParameters.Entry>> {
    companion object {
        /**
         * This is equal to any instance built with an empty map, since equals compares only the
         * entries.
         */
        val EMPTY = ImageRequestParameters()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequestParameters) return false

        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return "Parameters(entries=$entries)"
    }

    class Entry (
        private val value: String? = null,
        private val memoryCacheKey: String? = null,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false

            if (value != other.value) return false
            if (memoryCacheKey != other.memoryCacheKey) return false

            return true
        }

        override fun hashCode(): Int {
            // Null fields hash as 0; with both fields null, the result is 31 * 0 + 0 = 0.
            var result = value?.hashCode() ?: 0
            result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Entry(value=$value, memoryCacheKey=$memoryCacheKey)"
        }
    }
    class ParametersBuilder(d: ImageRequestParameters) {
        /**
         * toMutableMap copies, so edits here leave the source ImageRequestParameters unchanged.
         */
        val map = d.entries.toMutableMap()
    }

    override fun iterator(): Iterator<Pair<String, Entry>> {
        // A new list of pairs is built first, so the iterator walks that list and not the map
        // itself.
        return entries.asIterable().map {
            Pair(
                first = it.key,
                second = it.value,
            )
        }.iterator()
    }
}
