/*
 * Keeps streams as files in a streams folder of the cache directory, each named by the hex SHA-256
 * of its key. write copies the stream in and closes it, and read returns null for a missing key.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

/** The app's disk cache of downloaded files: one file a key (its SHA-256) in the app's cache folder. */
class StreamDiskCache(context: Context) : StreamStorage {
    private val dir = File(context.cacheDir, "streams")

    override suspend fun execute() {
        dir.mkdirs()
    }

    override suspend fun write(key: String, file: InputStream) {
        // clear deletes the folder itself, so it is made again before each write.
        dir.mkdirs()
        file.use { input -> fileOf(key).outputStream().use { input.copyTo(it) } }
    }

    override suspend fun read(key: String): InputStream? = fileOf(key).takeIf { it.exists() }?.inputStream()

    override fun contains(key: String) = fileOf(key).exists()

    override fun clear() {
        if (!dir.deleteRecursively()) throw IOException("The cache $dir could not be cleared")
    }

    /**
     * Each of the 32 digest bytes prints as two hex digits, which gives a 64-character file name.
     */
    private fun fileOf(key: String) =
        File(dir, MessageDigest.getInstance("SHA-256").digest(key.toByteArray()).joinToString("") { "%02x".format(it) })
}
