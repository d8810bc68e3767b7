/*
 * Writes index to the cache writer, then drops it from pending under the cache lock; an
 * IOException skips the removal, and -1 is returned either way.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

internal class RemoveEntryTask(name: String, val cache: CacheOwner, val index: Int, val entries: List<*>) : CleanupTask(name, true) {
    override fun resolveTimestamp(): Long {
        try {
            cache.writer.write(index, 9)
            synchronized(cache) { cache.pending.remove(index) }
        } catch (ignored: IOException) {
        }
        return -1
    }
}
