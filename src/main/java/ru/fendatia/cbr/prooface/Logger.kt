/*
 * Forwards a tag and message to LogManager.d.
 */
package ru.fendatia.cbr.prooface

import ru.fendatia.log.LogManager

object Logger {
    fun log(tag: String, message: String) = LogManager.d(tag, message)
}
