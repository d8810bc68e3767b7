package io.appmetrica.analytics.impl

internal class RequestCanceller(
    val repo: ReadOnlyRepository
) : RadarRequestContract2 {

    /**
     * Cancelling only sets the stored status to CANCELLED for this radar id.
     */
    override suspend fun cancel(request: RadarRequestContract2.RadarRequest) {
        repo.updateStatus(request.radarId, RadarRequestEntity.Status.CANCELLED)
    }

}
