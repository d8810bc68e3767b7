/*
 * Shortcuts that send error and info entries through getLogger with the KIBANA type, so default
 * loggers also receive them, plus one-letter labels for Android log priorities.
 */
package ru.fendatia.log

import android.util.Log

fun LogManager.logError(tag: String, message: String = "", throwable: Throwable? = null) {
    getLogger(LoggerType.KIBANA).e(tag, message, throwable)
}

fun LogManager.logInfo(tag: String, message: String = "", throwable: Throwable? = null) {
    getLogger(LoggerType.KIBANA).i(tag, message, throwable)
}

val levelLabels = mapOf(
    Log.ERROR to "E",
    Log.WARN to "W",
    Log.DEBUG to "D",
    Log.INFO to "I",
    Log.VERBOSE to "V"
)
