/*
 * Functional interface that supplies a set of strings on request.
 */
package io.appmetrica.analytics.impl

fun interface StringSetProvider {
    fun getValues() : Set<String>
}
