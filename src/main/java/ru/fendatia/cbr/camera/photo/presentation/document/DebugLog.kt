/*
 * Sends the document camera's debug lines to the shared log manager at debug level.
 */
package ru.fendatia.cbr.camera.photo.presentation.document

import ru.fendatia.log.LogManager

internal object DebugLog {
    fun log(tag: String, message: String) = LogManager.d(tag, message)
}
