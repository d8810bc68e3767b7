package providers

/**
 * The push SDK's in-app messages about the radar. The SDK shows none here (no push service is
 * served), so there is nothing to clear.
 */
class InAppEventServices {
    fun clearRadarEvents() {}
}

/** The isochrone contours the radar may draw (the radar's view model holds it; no call in the build). */
class IsochroneContourProvider
