/*
 * Maps a geozone group JSON response to a list of entities.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.geozonegroup.GetGeozoneGroupJsonResponse

interface GeozoneGroupMapper : Mapper<GetGeozoneGroupJsonResponse, List<GeozoneGroupEntity>>
