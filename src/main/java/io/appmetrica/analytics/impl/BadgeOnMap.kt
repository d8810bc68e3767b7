/*
 * Immutable map badge: ids, text, priority, coordinates, filter ids, and whether it is the current
 * one.
 */
package io.appmetrica.analytics.impl

data class BadgeOnMap(
    val id: String,
    val modelId: String,
    val badgeText: String,
    val badgePriority: Int,
    val latitude: Double,
    val longitude: Double,
    val filterIds: List<String>,
    val current: Boolean,
)
