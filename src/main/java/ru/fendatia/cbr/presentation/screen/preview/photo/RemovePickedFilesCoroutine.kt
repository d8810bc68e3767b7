/*
 * Deletes each given file after logging its absolute path. The Boolean result of delete is
 * ignored, so a failed deletion does not stop the loop.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import java.io.File

import ru.fendatia.cbr.camera.photo.presentation.document.DebugLog

internal fun removePickedFiles(files: List<File>) {
    files.forEach {
        DebugLog.log(
            "DocCapture",
            "deleting ${it.absolutePath}"
        )
        it.delete()
    }
}
