package eu.syvirel.app.ui.main.radar

import org.joda.time.LocalDateTime
import org.joda.time.Minutes

/** The radar being set: its area (contour minutes), start, duration, whose cars and which models. */
class FormData(var contourMinutes: Int) {
    var startTimeMode: StartTimeMode = StartTimeMode.Now
    /** The clock the scheduled start is checked against, in the geozone's time. */
    var currentTime: LocalDateTime? = null
    var durationMinutes = 0
    var corpContext = CorpContext()
    var autoReserve = false
    var vehicleFilter = VehicleFilter()

    /** Null when the radar starts now. */
    val startTime: LocalDateTime? get() = (startTimeMode as? StartTimeMode.Scheduled)?.time

    fun startOffsetMinutes(): Int = startTime?.let { Minutes.minutesBetween(currentTime ?: LocalDateTime.now(), it).minutes } ?: 0

    sealed class StartTimeMode {
        object Now : StartTimeMode()
        data class Scheduled(val time: LocalDateTime) : StartTimeMode()
    }

    /** Whose cars: the user's own (no id) or a company's. */
    data class CorpContext(val id: String? = null, val name: String? = null)

    /** The car models chosen, none meaning every model. */
    data class VehicleFilter(val models: List<String> = emptyList(), val fuels: List<String> = emptyList()) {
        fun modelIds() = models
        fun fuelTypes() = fuels
    }
}
