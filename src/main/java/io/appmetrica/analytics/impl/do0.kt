/*
 * Answers any co0 request with mapStateRepo's camera state, ignoring the request.
 */
package io.appmetrica.analytics.impl

class do0(
    private val mapStateRepo: iH<MapCameraState>,
) : co0 {

    override suspend fun c(request: co0.b): MapCameraState {
        return mapStateRepo.d()
    }
}
