/*
 * Holds car options keyed by string, each with text fields and an optional icon URL or emoji.
 */
package io.appmetrica.analytics.impl

data class CarOptionsMetadata(
    val carOptions: Map<String, CarOptionEntity>
) : Marker19 {

    /**
     * Prints the name Metadata instead of the data-class default.
     */
    override fun toString(): String = "Metadata(carOptions=$carOptions)"

    data class CarOptionEntity(
        val id: String,
        val name: String,
        val description: String,
        val iconUrl: String?,
        val iconEmoji: String?
    ) : Marker19
}
