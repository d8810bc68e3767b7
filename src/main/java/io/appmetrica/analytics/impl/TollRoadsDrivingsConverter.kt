/*
 * Mapper type from a toll-roads drivings JSON response to a TollRoadsDrivingsList.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.tollroads.GetTollRoadsDrivingsJsonResponse

interface TollRoadsDrivingsConverter : Mapper<GetTollRoadsDrivingsJsonResponse, TollRoadsDrivingsList>
