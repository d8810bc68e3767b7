/*
 * Loads a local file as a disk-backed source, wrapping it for the system file system and guessing
 * its MIME type.
 */
package io.appmetrica.analytics.impl

import android.webkit.MimeTypeMap
import java.io.File

class FileDataSource(
    private val file: File,
) : DataFetcher {

    /**
     * The extension is the text after the last dot, so "photo.jpg" gives "jpg". A name without a
     * dot gives an empty extension, which MimeTypeMap does not recognize.
     */
    override suspend fun load(): AbstractMarker = SourceFetchResult(
        FileSource(Path2.get(file), FileSystems.SYSTEM, null, null),
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.name.substringAfterLast('.', "")),
        DataSourceType.DISK,
    )

    /** Factory that creates a [FileDataSource] for a file. */
    internal class Factory : DataFetcher.Factory<File> {

        override fun create(
            data: File,
            options: FetchOptions,
        ): DataFetcher = FileDataSource(data)
    }
}
