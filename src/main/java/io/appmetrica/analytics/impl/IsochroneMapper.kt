/*
 * Converts isochrone JSON responses into Isochrones through ListConverter, adding nothing.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.mapservices.GetIsochroneJsonResponse

internal interface IsochroneMapper : ListConverter<GetIsochroneJsonResponse, Isochrones>
