/*
 * Defines an in-memory bitmap cache keyed by a string plus string extras, and a builder that sizes
 * the cache from the app's heap. MemoryCacheBuilder picks a backing store based on weakRefs and
 * computes a byte budget from cacheRatio and the memory class. It wraps that store in
 * BitmapMemoryCache when the budget is positive, or in ImageCacheWrapper otherwise. build returns
 * both the wrapper and the store as a CachePair. CacheKey is Parcelable, so writeToParcel and
 * CREATOR must handle its fields in the same order.
 */
package io.appmetrica.analytics.impl

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

interface BitmapCache {
    fun clear()

    operator fun get(key: CacheKey): CacheValue?

    fun put(key: CacheKey, value: CacheValue)

    fun trimMemory(level: Int)

    class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {

        override fun describeContents(): Int = 0

        // The parcel layout is the key, then the entry count, then each extras key and value in
        // map iteration order; CREATOR reads them back in exactly that sequence.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(key)
            dest.writeInt(extras.size)
            extras.forEach { (k, v) ->
                dest.writeString(k)
                dest.writeString(v)
            }
        }

        // Keys match on both the key string and the whole extras map, so the same key with
        // different extras is a separate entry; hashCode mixes the same two fields.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheKey) return false

            return key == other.key && extras == other.extras
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString(): String {
            return "Key(key=$key, extras=$extras)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CacheKey> = object : Parcelable.Creator<CacheKey> {
                override fun createFromParcel(source: Parcel): CacheKey {
                    // The !! makes a parcel that holds a null string throw NullPointerException
                    // instead of producing a key with a null field.
                    val key = source.readString()!!
                    val size = source.readInt()
                    // The map is presized to the written count, and a LinkedHashMap keeps the
                    // pairs in the order they were written.
                    val extras = LinkedHashMap<String, String>(size)
                    for (i in 0 until size) {
                        val k = source.readString()!!
                        val v = source.readString()!!
                        extras[k] = v
                    }
                    return CacheKey(key, extras)
                }

                override fun newArray(size: Int): Array<CacheKey?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class CacheValue(
        val bitmap: Bitmap,
        val extras: Map<String, Any>
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheValue) return false
            return bitmap == other.bitmap && extras == other.extras
        }

        override fun hashCode(): Int {
            var result = bitmap.hashCode()
            result = 31 * result + extras.hashCode()
            return result
        }

        override fun toString(): String {
            return "Value(bitmap=$bitmap, extras=$extras)"
        }
    }

    class MemoryCacheBuilder(private val context: Context) {
        /**
         * Low-RAM devices give the cache 15% of the heap and other devices 20%; if the
         * ActivityManager lookup throws, 20% is used.
         */
        private var cacheRatio = try {
            if (context.getSystemService(ActivityManager::class.java).isLowRamDevice) 0.15 else 0.2
        } catch (e: Exception) {
            0.2
        }

        fun build(): CachePair {
            val memoryCache = if (weakRefs) {
                BitmapMemoryCache2()
            } else {
                SimpleMemoryCache()
            }
            // The budget is cacheRatio times the memory class in megabytes, converted to bytes.
            // For example, 0.2 × 256 × 1024 × 1024 truncates to 53,687,091 bytes. If the memory
            // class lookup throws, 256 is used.
            val maxMemory = if (enabled && cacheRatio > 0.0) {
                val memoryClass = try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)
                    // Apps declaring a large heap get the larger memory class
                    if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                    256
                }
                (cacheRatio * memoryClass * 1024.0 * 1024.0).toInt()
            } else {
                0
            }
            // A budget of zero comes from enabled being false or a non-positive ratio. In that
            // case the store is wrapped in ImageCacheWrapper instead of a BitmapMemoryCache with a
            // byte limit.
            val cache = if (maxMemory > 0) {
                BitmapMemoryCache(maxMemory, memoryCache)
            } else {
                ImageCacheWrapper(memoryCache)
            }
            return CachePair(cache, memoryCache)
        }

        /**
         * Both flags default to true and can only be changed from inside this class.
         */
        var enabled: Boolean = true
            private set
        var weakRefs: Boolean = true
            private set
    }


}
