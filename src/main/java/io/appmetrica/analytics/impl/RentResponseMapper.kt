package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.history.GetRentJsonResponse

/**
 * Specialises ServerResponseMapper for GetRentJsonResponse and RideDetailsEntity.
 */
interface RentResponseMapper : ServerResponseMapper<GetRentJsonResponse, RideDetailsEntity>
