/*
 * Stateless static file helpers, each independent of the others: copying a file (or creating an
 * empty directory in place of a directory), deleting a whole tree, and locating an "image_cache"
 * directory under a base directory.
 */
package io.appmetrica.analytics.impl

import java.io.File

open class FileUtils : FileUtilsBase(0) {

    companion object {

        /**
         * Fails if the source is missing or the target already exists. A regular file is streamed
         * through an 8192-byte buffer after the target's parent directories are created. A
         * directory source only produces an empty target directory; its contents are not copied.
         */
        @JvmStatic
        fun copyFile(src: File, dst: File) {
            if (!src.exists()) {
                throw SourceMissingException(
                    src, null, "The source file doesn't exist."
                )
            } else if (dst.exists()) {
                throw TargetExistsException(
                    src, dst, "The destination file already exists."
                )
            } else if (!src.isDirectory()) {
                dst.getParentFile()?.mkdirs()
                src.inputStream().use { input ->
                    dst.outputStream().use {
                        input.copyTo(it, 8192)
                    }
                }
            } else if (!dst.mkdirs()) {
                throw FileOperationException(
                    src, dst, "Failed to create target directory."
                )
            }
        }

        /**
         * Walks children before their parents, so each directory is already empty when its own
         * delete runs. A failed delete does not stop the walk. The result is true only if every
         * entry was deleted or was already gone.
         */
        @JvmStatic
        fun deleteRecursively(
            directory: File
        ): Boolean {
            return directory.walkBottomUp().fold(
                true, {
                    success, it -> (it.delete() || !it.exists()) && success
                }
            )
        }

        @JvmStatic
        fun resolveCacheFile(baseDir: File): File {
            val cacheDir = File("image_cache")
            val root: Int
            val cachePathString = cacheDir.getPath()
            val last = File.separatorChar
            // Measures the length of the path's root prefix. A leading separator, a
            // double-separator prefix, or a drive colon each give a positive length; the relative
            // "image_cache" path gives 0.
            val end = cachePathString.indexOf(last, 0)
            if (end == 0) {
                root = if (cachePathString.length > 1 && cachePathString[1] == last) {
                    val index = cachePathString.indexOf(last, 2)
                    if (index >= 0) {
                        val nextIndex = cachePathString.indexOf(last, index + 1)
                        if (nextIndex >= 0) (nextIndex + 1) else cachePathString.length
                    } else {
                        1
                    }
                } else {
                    1
                }
            } else if (end > 0 && cachePathString[end - 1] == ':') {
                root = end + 1
            } else if (end == -1 && cachePathString.endsWith(':')) {
                root = cachePathString.length
            } else {
                root = 0
            }
            return if (root > 0) {
                cacheDir
            } else {
                // Because the path is relative, it is joined to baseDir, adding a separator only
                // when the base is non-empty and lacks a trailing one. For example, "/data" gives
                // "/data/image_cache" and "" gives "image_cache".
                val basePathString = baseDir.path
                if (basePathString.isNotEmpty() && !basePathString.endsWith(last)) {
                    File(basePathString + last + cacheDir)
                } else {
                    File(basePathString + cacheDir)
                }
            }
        }
    }
}
