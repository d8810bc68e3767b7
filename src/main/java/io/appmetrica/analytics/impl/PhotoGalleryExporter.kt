/*
 * Copies a photo file into a subfolder of the shared Pictures directory, but only while the
 * save-photos setting is on. On Android Q and later, openOutputStream inserts a MediaStore image
 * row and writes through its stream; below Q it writes straight to the file built by galleryFile,
 * and export then broadcasts a media-scan request for that file. A missing source or destination
 * stops export with a debug log.
 */
package io.appmetrica.analytics.impl

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import timber.log.Timber

class PhotoGalleryExporter(val context: Context, val appState: AppState) : GalleryExporter {

    override fun export(sourcePath: String) {
        if (!appState.settings.isSavePhotosEnabled()) {
            return
        }

        try {
            // A null stream, such as a failed MediaStore insert, skips the copy with no log;
            // otherwise the bytes are copied through a 1024-byte buffer.
            openOutputStream(sourcePath)?.use { output ->
                FileInputStream(File(sourcePath)).use { input ->
                    input.copyTo(output, 1024)
                }
            }
        } catch (ex: FileNotFoundException) {
            Timber.d(ex, "Failed to export photo to gallery")

            return
        }

        try {
            // The scan broadcast is sent only below Q, where the photo was written directly to a
            // file path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val broadcastMessage = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                // galleryFile rebuilds the same destination path that openOutputStream wrote to.
                broadcastMessage.data = Uri.fromFile(galleryFile(sourcePath))
                context.sendBroadcast(broadcastMessage)
            }
        } catch (ex: FileNotFoundException) {
            Timber.d(ex, "Failed to export photo to gallery")
        }
    }

    fun openOutputStream(sourcePath: String): OutputStream? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, File(sourcePath).name)
                // The MIME type is always JPEG, whatever the source file holds.
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Drivewell")
            }

            // insert returns null on failure, and then this method returns null.
            return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.let {
                context.contentResolver.openOutputStream(it)
            }
        }

        val file = galleryFile(sourcePath)
        // FileOutputStream truncates any existing file of the same name.
        return FileOutputStream(file)
    }

    companion object {
        /**
         * Keeps the source's file name: /a/b/img.jpg maps to the Pictures subfolder plus img.jpg,
         * with the folder created if missing.
         */
        fun galleryFile(sourcePath: String): File {
            val pictureDirExists = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val carDir = File(pictureDirExists, "Drivewell")

            if (carDir.exists().not()) {
                carDir.mkdirs()
            }

            return File(carDir, File(sourcePath).name)
        }
    }
}
