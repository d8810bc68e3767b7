/*
 * Runs one of two actions, picked by kind, when its timestamp is resolved, and always returns -1.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

class ConnectionCloseTask(private val kind: Int, private val target: Any, name: String) : NamedValue(name, true) {
    override fun resolveTimestamp(): Long {
        // Kind 0 writes through the CacheOwner's writer and passes any IOException to reportError
        // instead of throwing it; any other kind invokes the target as a CacheOwner.Action.
        when (kind) {
            0 -> {
                val writer = (target as CacheOwner).writer
                try {
                    writer.write(2, 0, false)
                } catch (e: IOException) {
                    target.reportError(2, 2, e)
                }
            }
            else -> (target as CacheOwner.Action).invoke()
        }
        return -1
    }
}
