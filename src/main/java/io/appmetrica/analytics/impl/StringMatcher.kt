/*
 * Contract for deciding whether a given string matches.
 */
package io.appmetrica.analytics.impl

interface StringMatcher {

    fun matches(string: String): Boolean

}
