/*
 * A single-method interface that supplies a ProvidedValue on each call and can be written as a
 * lambda.
 */
package io.appmetrica.analytics.impl

fun interface ValueProvider4 {
    fun provide(): ProvidedValue
}
