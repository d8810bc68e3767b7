package io.appmetrica.analytics.impl

import java.io.DataInputStream
import java.io.InputStream

class Version(versionNumbers: IntArray) : BinaryVersion(*versionNumbers) {

    companion object {
        @JvmField
        val VERSION = Version(intArrayOf(1, 0, 7))

        init {
            // an empty version is built once and not kept
            Version(intArrayOf())
        }
    }

    object Reader2 {

        /**
         * Reads a [Version] stored as an element count followed by that many ints.
         */
        @JvmStatic
        fun read(stream: InputStream): Version {
            val data = DataInputStream(stream)
            // A zero or negative count gives an empty range and an empty Version; a stream that
            // ends early throws EOFException.
            return Version((1..data.readInt()).map { data.readInt() }.toIntArray())
        }
    }
}
