/*
 * Mapper contract that converts the GetMetadataJsonResponse network model into Metadata.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.metadata.GetMetadataJsonResponse

interface MetadataMapper : Mapper<GetMetadataJsonResponse, Metadata>
