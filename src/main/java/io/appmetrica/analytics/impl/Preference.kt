/*
 * Pairs a string key with an optional Long value.
 */
package io.appmetrica.analytics.impl

data class Preference(
    val key: String,
    val value: Long?
)
