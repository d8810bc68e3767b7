/*
 * Holds bitmaps by cache key through weak references, keeping several entries per key in
 * descending priority order. get returns the first entry whose bitmap is still alive, together
 * with its extras. A counter shared by get and put runs trimEntries, which drops collected entries
 * and any keys left empty. trimMemory runs the same sweep under memory pressure, and clear empties
 * everything. Each overridden method is synchronized on the instance.
 */
package io.appmetrica.analytics.impl

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import java.lang.ref.WeakReference

class BitmapMemoryCache2 : BitmapCacheBackend {
    /**
     * Counts get calls on keys that are present, plus every put, since the last trim or clear.
     */
    @JvmField
    var putCount = 0

    @JvmField
    val entries = LinkedHashMap<BitmapCache.CacheKey, ArrayList<CacheEntry>>()

    @Synchronized
    override fun get(key: BitmapCache.CacheKey): BitmapCache.CacheValue? {
        var value: BitmapCache.CacheValue? = null
        // An absent key returns here, before the counter is advanced.
        val list = entries[key] ?: return null

        val size = list.size
        for (i in 0 until size) {
            val entryValue = list[i].run {
                val bitmap = bitmapRef.get()
                if (bitmap != null) BitmapCache.CacheValue(bitmap, extras) else null
            }
            if (entryValue != null) {
                value = entryValue
                break
            }
        }

        // Because of the post-increment, the eleventh counted call after a reset sees 10 and
        // sweeps, and trimEntries then sets the counter back to 0.
        if (putCount++ >= TRIM_PUT_THRESHOLD) {
            trimEntries()
        }
        return value
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // Levels from RUNNING_LOW upward, such as RUNNING_CRITICAL or BACKGROUND, trigger a sweep,
        // but UI_HIDDEN does not.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            trimEntries()
        }
    }

    @Synchronized
    override fun clear() {
        putCount = 0
        entries.clear()
    }

    @Synchronized
    override fun put(key: BitmapCache.CacheKey, bitmap: Bitmap, extras: Map<String, Any>, priority: Int) {
        val list = entries.getOrPut(key) { ArrayList() }
        val id = System.identityHashCode(bitmap)
        val entry = CacheEntry(id, WeakReference(bitmap), extras, priority)

        // Entries are kept ordered by descending priority; the same bitmap is replaced in place.
        val size = list.size
        var inserted = false
        // With priorities [5, 3, 1], a new bitmap at priority 3 skips index 0 and lands at index
        // 1, ahead of the older entry with priority 3; if every entry has a higher priority, it is
        // appended.
        for (i in 0 until size) {
            val existing = list[i]
            if (priority < existing.priority) continue
            // Identity hash codes can collide, so the live referent is also compared by identity.
            if (existing.id == id && existing.bitmapRef.get() === bitmap) {
                list[i] = entry
            } else {
                list.add(i, entry)
            }
            inserted = true
            break
        }
        if (!inserted) {
            list.add(entry)
        }

        if (putCount++ >= TRIM_PUT_THRESHOLD) {
            trimEntries()
        }
    }

    /**
     * This method is not synchronized itself, and inside this class it is called only from
     * synchronized methods.
     */
    fun trimEntries() {
        putCount = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            if (list.size <= 1) {
                val bitmap = list.firstOrNull()?.bitmapRef?.get()
                if (bitmap == null) {
                    iterator.remove()
                }
                continue
            }

            var deleted = 0
            val size = list.size
            for (i in 0 until size) {
                // Each removal shifts later items left, so the index is reduced by the count
                // removed so far: [live, dead, dead, live] checks indexes 0, 1, 1, 1 and keeps two
                // entries.
                val index = i - deleted
                if (list[index].bitmapRef.get() == null) {
                    list.removeAt(index)
                    deleted++
                }
            }
            if (list.isEmpty()) {
                iterator.remove()
            }
        }
    }

    class CacheEntry(
        @JvmField val id: Int,
        @JvmField val bitmapRef: WeakReference<Bitmap>,
        @JvmField val extras: Map<String, Any>,
        @JvmField val priority: Int,
    )

    private companion object {
        private const val TRIM_PUT_THRESHOLD = 10
    }
}
