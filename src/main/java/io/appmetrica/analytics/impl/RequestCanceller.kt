/*
 * Implements CancelRadarUseCase by setting the request's radar status to CANCELLED in the
 * repository.
 */
package io.appmetrica.analytics.impl

internal class RequestCanceller(
    val repo: ReadOnlyRepository
) : CancelRadarUseCase {

    override suspend fun cancel(request: CancelRadarUseCase.RadarRequest) {
        repo.updateStatus(request.radarId, RadarRequestEntity.Status.CANCELLED)
    }

}
