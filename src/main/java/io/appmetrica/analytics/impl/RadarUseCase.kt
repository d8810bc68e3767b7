/*
 * Creates a radar by posting its data, then fetches and returns the radar stored under the
 * returned id.
 */
package io.appmetrica.analytics.impl

class RadarUseCase(
    val repository: ReadOnlyRepository
) : PostRadarContract {
    override suspend fun createRadar(request: PostRadarContract.PostRadarRequest): RadarResult {
        val radarId = repository.postRadar(request.postRadarData)
        return repository.fetchRadar(radarId)
    }
}
