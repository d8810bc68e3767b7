/*
 * Accepts text with one @, a dot after it and no whitespace.
 */
package ru.fendatia.cbr.core.presentation.screen.base

object Validators {
    private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
    fun isEmail(value: String): Boolean = EMAIL.matches(value)
}
