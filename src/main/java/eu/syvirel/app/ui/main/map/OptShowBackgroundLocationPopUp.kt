package eu.syvirel.app.ui.main.map

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

internal suspend fun MapViewModel.optShowBackgroundLocationPopUp() {

    // Only shown again once the last showing is more than three months old
    val lastShownTs = prefsAggregator.a.Q()
    // Local wall time is read as UTC, so the cutoff shifts by the device's zone offset.
    val shouldShow = LocalDateTime
        .now()
        .minusMonths(3)
        .toInstant(ZoneOffset.UTC)
        .toEpochMilli() > lastShownTs

    if (shouldShow) {
        // Stored before sending, so a cancelled send still suppresses the pop-up for three months.
        prefsAggregator.a.B(Instant.now().toEpochMilli())
        eventChannel.send(MapViewModel.MapCommand.EmptyCommand)
    }
}
