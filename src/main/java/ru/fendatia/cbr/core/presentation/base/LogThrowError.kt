/*
 * Sends a throwable to the logger chosen by LoggerType at error level, under the scope's tag. It
 * passes the throwable's message, or an empty string if the message is null.
 */
package ru.fendatia.cbr.core.presentation.base

import kotlinx.coroutines.CoroutineScope
import ru.fendatia.log.LogManager
import ru.fendatia.log.LoggerType
import ru.fendatia.log.tagOf

internal fun logThrowError(
    scope: CoroutineScope,
    exception: Throwable
) {
    LogManager.getLogger(LoggerType.KIBANA).e(
        scope.tagOf(),
        exception.message ?: "",
        exception
    )
}
