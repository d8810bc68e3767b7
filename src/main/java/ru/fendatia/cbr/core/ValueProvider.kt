package ru.fendatia.cbr.core

import ru.fendatia.log.LogManager

/** Gives the current value each time it is asked, such as the newest access token. */
fun interface ValueProvider<T> {
    fun get(): T
}

typealias AccessTokenProvider<T> = ValueProvider<T>

object CbrLogger {
    fun d(tag: String, message: String) = LogManager.d(tag, message)
    fun w(tag: String, message: String) = LogManager.w(tag, message)
    fun log(tag: String, message: String) = LogManager.v(tag, message)
}
