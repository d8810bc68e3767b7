/*
 * Functional interface that supplies string key–value parameters, so it can be given as a lambda.
 */
package io.appmetrica.analytics.impl

fun interface ParamsProvider {
    fun toMap(): Map<String, String>
}
