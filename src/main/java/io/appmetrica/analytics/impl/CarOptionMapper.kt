/*
 * Copies a car option from the metadata JSON response into a CarOptionEntity field by field. A
 * null description becomes an empty string, and the icon fields pass through unchanged.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.metadata.GetMetadataJsonResponse

internal class CarOptionMapper : CarOptionsMapper {

    override fun mapCarOption(jsonCarOption: GetMetadataJsonResponse.CarOptions.CarOption): MetadataEntity.CarOptionEntity =
        MetadataEntity.CarOptionEntity(
            id = jsonCarOption.id,
            name = jsonCarOption.name,
            description = jsonCarOption.description.orEmpty(),
            iconUrl = jsonCarOption.iconUrl,
            iconEmoji = jsonCarOption.iconEmoji
        )
}
