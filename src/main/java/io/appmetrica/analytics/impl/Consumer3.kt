/*
 * Functional interface accepting one value, implementable with a lambda.
 */
package io.appmetrica.analytics.impl

internal fun interface Consumer3<in T> {
    fun accept(t: T)
}
