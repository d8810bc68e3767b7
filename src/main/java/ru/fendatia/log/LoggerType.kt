/*
 * Names two logger kinds and gives any object's log tag, read from its logTag.
 */
package ru.fendatia.log

enum class LoggerType { KIBANA, LOGCAT }

fun tagOf(any: Any): String = any.logTag

val Any.tag: String
    get() = logTag
