/*
 * Defines four log levels, each taking an optional tag, a message and an optional exception.
 */
package io.appmetrica.analytics.impl

interface Logger2 {

    fun debug(key: LogTag?, message: MessageData, exception: Throwable?)

    fun error(key: LogTag?, message: MessageData, exception: Throwable?)

    fun info(key: LogTag?, message: MessageData, exception: Throwable?)

    fun warn(key: LogTag?, message: MessageData, exception: Throwable?)
}
