/*
 * Holds one car option filter with its id, name, icon URL and emoji.
 */
package io.appmetrica.analytics.impl

public data class CarOptionFilterEntity(
    val id: String,
    val name: String,
    val iconUrl: String,
    val iconEmoji: String,
) : Marker19
