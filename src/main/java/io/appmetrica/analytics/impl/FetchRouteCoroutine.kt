package io.appmetrica.analytics.impl

class FetchRouteCoroutine(private val behavior: MapModeBehaviorRent) {

    suspend fun run() {
        // a failed or empty route fetch leaves the map unchanged
        val route = runCatching {
            behavior.userFollowController.fetchRoute()
        }.getOrNull() ?: return

        // Draws first, then stores the route, then notifies the behavior.
        behavior.setState(MapDrawCommand.DrawRoute(route))
        behavior.mapInfoState.setRoute(route)
        MapModeBehaviorRent.onRouteBuilt(behavior)
    }
}
