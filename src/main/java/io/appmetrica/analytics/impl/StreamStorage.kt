/*
 * Key-based storage of streams. write and read suspend, and read may return null. contains and
 * clear are blocking calls that declare IOException, and contains also declares
 * NoSuchAlgorithmException.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import java.io.InputStream
import java.security.NoSuchAlgorithmException

interface StreamStorage : SuspendExecutable {

    suspend fun write(key: String, file: InputStream)

    suspend fun read(key: String): InputStream?

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun contains(key: String): Boolean

    @Throws(IOException::class)
    fun clear()
}
