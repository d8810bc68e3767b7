/*
 * Declares a yes-or-no test on a string, implemented elsewhere.
 */
package io.appmetrica.analytics.impl

interface StringPredicate {
    fun matches(value: String): Boolean
}
