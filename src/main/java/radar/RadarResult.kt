package radar

import eu.syvirel.remoterepo.network.models.radar.GetRadarJsonResponse

/**
 * A radar (the wait for a car nearby) as the main screen follows it: its status, and the car it
 * found. token is the offer source that a found car is shown with (none from the server's radar).
 */
data class RadarResult(val status: Status, val carId: String?, val token: String? = null) {
    enum class Status { ACTIVE, DEFERRED, SUCCESS, CANCELLED, FAILURE }

    val isActive get() = status == Status.ACTIVE
    val isDone get() = status == Status.SUCCESS || status == Status.CANCELLED || status == Status.FAILURE
    val isFailure get() = status == Status.FAILURE

    companion object {
        /** The server's status names the state; one the app does not know counts as a failure. */
        fun of(radar: GetRadarJsonResponse) = RadarResult(
            Status.values().find { it.name.equals(radar.status, ignoreCase = true) } ?: Status.FAILURE,
            radar.car_id,
        )
    }
}
