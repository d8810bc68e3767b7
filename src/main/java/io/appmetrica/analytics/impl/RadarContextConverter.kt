/*
 * ListConverter from a radar-context JSON response to RadarOptions.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.radar.GetRadarContextJsonResponse

interface RadarContextConverter : ListConverter<GetRadarContextJsonResponse, RadarOptions>
