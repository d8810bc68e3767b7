/*
 * Converts a geozones JSON response into a list of geozone entities.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.geozone.GetGeozonesJsonResponse

interface GeozonesConverter : Converter<GetGeozonesJsonResponse, List<GeozoneEntity>>
