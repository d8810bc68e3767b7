package ru.fendatia.cbr.geo

import ru.fendatia.log.LogManager

/** The geo step's log. */
object GeoLogger {
    fun log(tag: String, message: String) = LogManager.d(tag, message)
}
