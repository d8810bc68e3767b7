package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.casco.GetCascoJsonResponse

/**
 * This fixes ServerResponseMapper's type arguments and adds no members.
 */
interface CascoResponseMapper : ServerResponseMapper<GetCascoJsonResponse, CascoEntity>
