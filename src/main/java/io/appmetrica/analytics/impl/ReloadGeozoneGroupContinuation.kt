/*
 * Reloads a geozone group. It first waits for the map cache when recheck is set, then resets
 * polling, starts reloadContentAndDraw on IoDispatcher without waiting for it, and animates the
 * camera to the loaded group.
 */
package io.appmetrica.analytics.impl

private suspend fun MapModeBehavior.reloadGeozoneGroupContinuation(geozoneGroup: GeozoneGroupEntity, recheck: Boolean) {
    if (recheck) {
        mapCache!!.await()
    }
    val groupId = geozoneGroup.identifier
    resetPolling()
    CoroutineLauncher.launch(scope, IoDispatcher) { reloadContentAndDraw(groupId) }
    cameraController!!.animate(GeozoneState.Loaded(geozoneGroup))
}
