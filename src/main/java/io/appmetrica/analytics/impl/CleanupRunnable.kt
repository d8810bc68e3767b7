/*
 * Trims a disk cache and, when needed, rebuilds its journal, recording each IOException as a flag
 * on the cache instead of throwing it.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

class CleanupRunnable(
    val diskCache: DiskCache,
    name: String
) : NamedValue(name, true) {

    override fun resolveTimestamp(): Long {
        var timestamp = -1L
        // Holding the cache's monitor keeps trimming and rebuilding from interleaving with other
        // code that locks the same cache.
        synchronized(diskCache) {
            if ((diskCache.initialized) && !diskCache.closed) {
                try {
                    diskCache.trimToSize()
                } catch (ignore: IOException) {
                    diskCache.trimFailed = true
                }

                try {
                    if (diskCache.needsRebuild()) {
                        diskCache.rebuildJournal()
                        diskCache.redundantOpCount = 0
                    }
                } catch (ignore: IOException) {
                    diskCache.rebuildFailed = true
                    // After a failed rebuild, later journal writes go to this replacement sink.
                    diskCache.journalWriter = RealBufferedSink(BlackholeSink())
                }
            }
        }
        // The result is -1 on every path.
        return timestamp
    }
}
