/*
 * Sends the given message and exception at error level to the KIBANA logger, tagged from the
 * receiver.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import io.appmetrica.analytics.impl.FY

import ru.fendatia.log.LogManager
import ru.fendatia.log.LoggerType
import ru.fendatia.log.tagOf

internal fun FY.sendLog(message: String, e: Exception) {
    LogManager.getLogger(LoggerType.KIBANA).e(tagOf(this), message, e)
}
