package io.appmetrica.analytics.impl

/** What the map screen is asked to show: b the plain map, f a special parking zone, g a map object. */
sealed class MapScreenAction {
    object b : MapScreenAction() {
        @JvmField val a: b = this
    }

    data class f(val parkingZoneId: String) : MapScreenAction()

    data class g(val objectId: String) : MapScreenAction()
}
