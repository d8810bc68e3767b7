/*
 * Contract for two checks on a string: one on the string alone, and one on an int paired with a
 * string that may be null.
 */
package io.appmetrica.analytics.impl

public interface FilterPredicate2 {
    fun isEnabled(str: String): Boolean
    fun isEnabledFor(i: Int, str: String?): Boolean
}
