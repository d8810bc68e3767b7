/*
 * Declares a Mapper from GetRadarJsonResponse to RadarItem and adds no members.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.radar.GetRadarJsonResponse

interface RadarResponseConverter : Mapper<GetRadarJsonResponse, RadarItem>
