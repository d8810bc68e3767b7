package eu.syvirel.app.ui.main.map

import io.appmetrica.analytics.impl.SM0

internal suspend fun MapViewModel.onStyleReady(mapCommand: SM0) {
    // The command is wrapped and queued like other map commands, not run here.
    eventChannel.send(MapViewModel.MapCommand.ExecuteMapCommand(mapCommand))
}
