/*
 * Reports a PDF decoding failure at error level to the KIBANA logger, tagged from the receiver,
 * with the throwable attached.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import io.appmetrica.analytics.impl.FY

import ru.fendatia.log.LogManager
import ru.fendatia.log.LoggerType
import ru.fendatia.log.tagOf

internal fun FY.decodeErrorLog(throwable: Throwable) {
    LogManager.getLogger(LoggerType.KIBANA).e(tagOf(this), "Can't decode PDF", throwable)
}
