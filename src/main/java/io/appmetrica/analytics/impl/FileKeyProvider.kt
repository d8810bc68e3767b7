package io.appmetrica.analytics.impl

import java.io.File

/**
 * Renderer for [File] model. Adds the last modified timestamp if requested.
 */
class FileKeyProvider(
    @JvmField val includeModified: Boolean,
) : Renderer {
    override fun render(data: Any?, requestOptions: ImageRequestOptions): String {
        // Any data other than a File throws ClassCastException.
        val file = data as File
        // The timestamp changes the key when the file changes, e.g. "/a.png:1700".
        return if (includeModified) "${file.path}:${file.lastModified()}" else file.path
    }
}
