/*
 * Keeps bitmaps with their extras in an LRU memory store measured in bytes, and writes to
 * bitmapFileCache each entry the store reports removed and any bitmap too large to fit. get reads
 * only the memory store.
 */
package io.appmetrica.analytics.impl

import android.graphics.Bitmap

class BitmapMemoryCache(
    memoryCacheSize: Int,
    val bitmapFileCache: BitmapStore
) : ImageCache {

    val lruCache = object : LruStore<MemoryCacheModel.CacheKey, CacheEntry>(memoryCacheSize) {

        override fun sizeOf(key: MemoryCacheModel.CacheKey, value: CacheEntry) = value.size

        override fun entryRemoved(key: MemoryCacheModel.CacheKey, oldValue: CacheEntry, newValue: CacheEntry?) {
            // Each removed entry is written to the file store with its byte size.
            bitmapFileCache.put(key, oldValue.bitmap, oldValue.extras, oldValue.size)
        }
    }

    override fun get(key: MemoryCacheModel.CacheKey) =
        lruCache.get(key)?.let { MemoryCacheModel.CacheValue(it.bitmap, it.extras) }

    override fun put(key: MemoryCacheModel.CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        val bytesCount = BitmapSizeUtils.getAllocationSize(bitmap)
        val maxSize = synchronized(lruCache.lock) { lruCache.maxSize }
        if (bytesCount <= maxSize) {
            lruCache.put(key, CacheEntry(bitmap, extras, bytesCount))
        } else {
            // Dropping the old memory entry first means get cannot return an older bitmap for this
            // key. For example, a 4 MB limit and an 8 MB bitmap lead here.
            lruCache.remove(key)
            bitmapFileCache.put(key, bitmap, extras, bytesCount)
        }
    }

    override fun trimMemory(level: Int) {
        // Trim levels as passed to onTrimMemory: clear from 40 up, halve for levels 10 until 20
        when {
            level >= 40 -> clear()
            level in 10 until 20 -> {
                val size = synchronized(lruCache.lock) { lruCache.size }
                // This halves the bytes in use, for example from 6 MB down to 3 MB, which spills
                // the least recently used entries.
                lruCache.trimToSize(size / 2)
            }
        }
    }

    override fun clear() {
        // A target of -1 is below any size, so every entry is trimmed and spilled.
        lruCache.trimToSize(-1)
    }

    class CacheEntry(val bitmap: Bitmap, val extras: Map<String, Any>, val size: Int)
}
