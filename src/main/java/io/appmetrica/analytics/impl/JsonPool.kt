package io.appmetrica.analytics.impl

/**
 * You can pass -Dkotlinx.serialization.json.pool.size=... parameter for a specific pool size.
 */
object JsonPool {
    /**
     * Running count of chars held in the pool, changed only by code outside this object.
     */
    var pooledChars = 0

    val charArrayPool = ArrayQueue<CharArray>()

    /**
     * A missing, non-numeric or unreadable property falls back to 1024 * 1024, which is 1,048,576
     * chars.
     */
    val poolSize = runCatching { System.getProperty("kotlinx.serialization.json.pool.size").toIntOrNull() }.getOrNull()
        ?: 1024 * 1024
}
