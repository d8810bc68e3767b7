/*
 * Converts lists of car options from the metadata response into car option entities.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.metadata.GetMetadataJsonResponse

interface CarOptionsMapper : ListConverter<GetMetadataJsonResponse.CarOptions.CarOption, MetadataEntity.CarOptionEntity>
