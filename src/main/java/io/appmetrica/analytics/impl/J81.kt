/*
 * A functional interface with one method that takes no arguments and returns nothing, so it can be
 * made from a lambda.
 */
package io.appmetrica.analytics.impl

internal fun interface J81 {
    fun a()
}
