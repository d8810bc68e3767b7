/*
 * Returns a stream for a URL from local storage when one is stored. Otherwise it downloads the
 * file, writes it to storage and then reads it back from there.
 */
package io.appmetrica.analytics.impl

import java.io.IOException
import java.io.InputStream

class FileStreamRepoImpl(
    private val remoteSource: RemoteFileSource,
    private val localCache: StreamStorage
) : UrlStreamLoader {
    override suspend fun loadStream(
        url: String,
        forceLoad: Boolean
    ): InputStream {
        // forceLoad skips the storage lookup, so the remote source is always contacted.
        if (!forceLoad) {
            localCache.read(url)?.let { return it }
        }

        val response: Response = remoteSource.downloadFile(url)
        val inputStream = response.body?.source()?.inputStream()
            ?: throw IOException("Failed to download file from remote source")

        // The caller gets the copy re-read from storage rather than the downloaded stream; if that
        // read returns null, an IOException is thrown.
        localCache.write(url, inputStream)
        return localCache.read(url)
            ?: throw IOException("Failed to read file from disk after caching")
    }
}
