/*
 * Wraps a SystemFileSystem and forwards most calls to it, but sink first creates any missing
 * parent directories of the target. Listings come back sorted, and appendingSink opens the file
 * directly in append mode rather than through the delegate.
 */
package io.appmetrica.analytics.impl

import java.io.FileOutputStream
import java.io.IOException

internal class DirectoryCreatingFileSystem(
  @JvmField val delegate: SystemFileSystem,
) : FileSystem() {
  @Throws(IOException::class)
  override fun delete(z: Path) = delegate.delete(z)

  @Throws(IOException::class)
  override fun source(z: Path): Source = delegate.source(z)

  @Throws(IOException::class)
  override fun sink(z: Path): Sink2 {
    z.parent?.let { parent ->
      val directoriesToMake = ArrayDeque<Path>()
      var directory: Path? = parent
      // Walks up from the parent until it reaches an existing ancestor or the top, putting each
      // missing directory at the front so creation runs outermost first; for a/b/c/f with only a
      // present, the queue is a/b, then a/b/c.
      while (directory != null && !exists(directory)) {
        directoriesToMake.addFirst(directory)
        directory = directory.parent
      }
      for (dir in directoriesToMake) {
        val file = dir.toFile()
        // mkdir also returns false when the directory appeared meanwhile, so this is an error only
        // if the path is still not a directory afterwards.
        if (!file.mkdir()) {
          val metadata = delegate.metadataOrNull(dir)
          if (metadata?.isDirectory != true) {
            throw IOException("failed to create directory: $dir")
          }
        }
      }
    }
    return delegate.sink(z)
  }

  @Throws(IOException::class)
  fun appendingSink(z: Path): Sink2 {
    val file = z.toFile()
    return OutputStreamSink(FileOutputStream(file, true), Timeout())
  }

  @Throws(IOException::class)
  fun createSymlink(z: Path, zd: Path) = delegate.createSymlink(z, zd)

  override fun toString(): String = "${this::class.simpleName}($delegate)"

  @Throws(IOException::class)
  override fun list(z: Path): List<Path> {
    // Copies the delegate's result into a mutable list before sorting, so callers get entries in
    // Path's natural order.
    return delegate.list(z).toMutableList().also { it.sort() }
  }

  @Throws(IOException::class)
  override fun metadataOrNull(z: Path): FileMetadata? {
    val metadata = delegate.metadataOrNull(z) ?: return null
    return if (metadata.symlinkTarget != null) {
      FileMetadata(
        isRegularFile = metadata.isRegularFile,
        isDirectory = metadata.isDirectory,
        symlinkTarget = metadata.symlinkTarget,
        size = metadata.size,
        createdAtMillis = metadata.createdAtMillis,
        lastModifiedAtMillis = metadata.lastModifiedAtMillis,
        lastAccessedAtMillis = metadata.lastAccessedAtMillis,
        extras = metadata.extras,
      )
    } else {
      metadata
    }
  }
}
