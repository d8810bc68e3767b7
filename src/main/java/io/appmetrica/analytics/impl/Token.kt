/*
 * Wraps one string; equality is by identity because it is not a data class.
 */
package io.appmetrica.analytics.impl

class Token(val value: String)
