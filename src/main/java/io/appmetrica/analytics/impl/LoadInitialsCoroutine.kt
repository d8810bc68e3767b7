/*
 * Fetches the geozone groups with backoff retry and stores them on the behavior. It then starts
 * action handling in the behavior's scope and emits a command to draw those groups.
 */
package io.appmetrica.analytics.impl

private suspend fun MapModeBehavior.loadInitials() {
    val geozoneGroups = CoroutineRetryHelper.backoffRetryWithDefaults {
        showCameraUseCase.execute(MapRepositoryImpl.GsonGeoSource.Empty)
    }
    _geozoneGroups = geozoneGroups
    scope.launch {
        handleAction()
    }
    emit(MapDrawCommand.DrawGeozoneGroups(geozoneGroups))
    return
}
