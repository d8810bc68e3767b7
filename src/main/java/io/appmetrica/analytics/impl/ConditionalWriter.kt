/*
 * Delegates writing to the first branch whose predicate accepts the value; if no branch matches,
 * the builder is left untouched.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

class ConditionalWriter<T>(
    val branches: List<Pair<(T) -> Boolean, TextSerializer<T>>>
) : TextSerializer<T> {
    @Throws(IOException::class)
    override fun write(zx: T, builder: StringBuilder, z: Boolean) {
        @Suppress("UNCHECKED_CAST")
        zx as T
        for ((check, writer) in branches) {
            if (check(zx)) {
                writer.write(zx, builder, z)
                // Returning here makes the branch order set priority.
                return
            }
        }
    }
}
