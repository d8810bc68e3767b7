/*
 * Holds text whose toString wraps it in angle brackets, so "ab" prints as <ab>.
 */
package io.appmetrica.analytics.impl

class BracketedString(val text: String) {
    override fun toString(): String = "<$text>"
}
