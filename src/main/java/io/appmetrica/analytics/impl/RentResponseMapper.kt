package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.history.GetRentJsonResponse

/**
 * Specialises p70 for GetRentJsonResponse and zr1.
 */
interface RentResponseMapper : p70<GetRentJsonResponse, zr1>
