/*
 * Presents a BufferedReader's lines as a lazy sequence, with one readLine per item. Every iterator
 * reads from the same reader, so lines taken by one iterator are gone for the next.
 */
package io.appmetrica.analytics.impl

import java.io.BufferedReader

public class LineSequence(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        internal var nextValue: String? = null
        internal var done: kotlin.Boolean = false

        override fun hasNext(): kotlin.Boolean {
            if (nextValue == null && !done) {
                nextValue = reader.readLine()
                // Once the reader has signalled end of stream, done stops any further readLine
                // calls.
                if (nextValue == null) done = true
            }
            return nextValue != null
        }

        override fun next(): String {
            // Calling hasNext here prefetches the line, so next works even without a prior
            // hasNext.
            if (!hasNext()) throw NoSuchElementException()
            val answer = nextValue
            nextValue = null
            return answer!!
        }
    }
}
