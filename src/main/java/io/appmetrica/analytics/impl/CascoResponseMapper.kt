package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.casco.GetCascoJsonResponse

/**
 * This fixes p70's type arguments and adds no members.
 */
interface CascoResponseMapper : p70<GetCascoJsonResponse, CascoEntity>
