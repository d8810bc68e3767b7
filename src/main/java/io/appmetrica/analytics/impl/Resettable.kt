/*
 * A contract for a named object that can clear its own state.
 */
package io.appmetrica.analytics.impl

interface Resettable {
    val name: String
    fun clear(): Unit
}
