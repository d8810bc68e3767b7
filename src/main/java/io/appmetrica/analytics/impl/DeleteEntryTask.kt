/*
 * Task whose handle writes the entry id to the store's writer, then removes that entry from the
 * store under the store's lock.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

class DeleteEntryTask(
    name: String,
    val store: CacheOwner,
    val entryId: Int,
    val payload: List<Section>,
    x: Boolean,
) : NamedValue(name, true) {

    override fun handle(): Long {
        try {
            store.writer.write(entryId, 9)
            synchronized(store) {
                // Removal happens only after the write succeeds; an IOException skips it, and
                // handle still returns -1.
                store.entries.remove(entryId)
            }
        } catch (e: IOException) {
            // Write failures are ignored
        }
        return -1L
    }
}
