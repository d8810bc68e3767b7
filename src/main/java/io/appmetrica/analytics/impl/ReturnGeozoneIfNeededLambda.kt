/*
 * Selects the chooser's geozone in the camera when it is non-null and differs from the current
 * one. Without a current camera state, nothing happens.
 */
package io.appmetrica.analytics.impl

private suspend fun MapModeBehavior.returnGeozoneIfNeeded() {
    val current = cameraController.current() ?: return
    val candidate = zoneChooser.execute()
    if (current.geozone != candidate && candidate != null) {
        cameraController.update(GeozoneState.Selected(candidate))
    }
}
