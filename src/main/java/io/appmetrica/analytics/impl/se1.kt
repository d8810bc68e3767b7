/*
 * Declares one suspending call taking a name and non-null parameter values.
 */
package io.appmetrica.analytics.impl

interface se1 {
    suspend fun a(name: String, params: Map<String, Any>)
}
