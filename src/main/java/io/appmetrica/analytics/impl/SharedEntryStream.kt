/*
 * Wraps a disk cache entry's source and releases the entry's snapshot when the stream is closed,
 * under the cache lock.
 */
package io.appmetrica.analytics.impl

internal class SharedEntryStream(delegate: Source, val owner: DiskCache, val entry: DiskCache.Entry) :
    ForwardingSource(delegate) {

    var closed = false

    override fun close() {
        super.close()

        // The flag keeps a second close from decrementing the snapshot count again.
        if (!closed) {
            closed = true
            synchronized(owner) {
                entry.snapshotCount--
                if (entry.snapshotCount == 0 && entry.zombie) {
                    owner.removeEntry(entry)
                }
            }
        }
    }
}
