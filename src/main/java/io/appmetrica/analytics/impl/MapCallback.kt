package io.appmetrica.analytics.impl

/**
 * What the map reports to the screens over it (the code imports it as MM0, a name that the JSON
 * classes also use): a the camera came to rest, c the camera started moving.
 */
sealed class MapCallback {
    data class a(val state: MapCameraState) : MapCallback()

    data class c(val state: MapCameraState) : MapCallback()
}
