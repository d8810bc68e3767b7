/*
 * Resolves a zone request by passing its zoneIdText to ZoneRepository.findZone, and gives null
 * when no zone comes back.
 */
package io.appmetrica.analytics.impl

class RepoRequestHandler3(
    private val repo: ZoneRepository
) : ZoneRequest {
    override suspend fun handle(request: ZoneRequest.ZoneRequestParams): GeozoneEntity.Zone? {
        return repo.findZone(request.zoneIdText)
    }
}
