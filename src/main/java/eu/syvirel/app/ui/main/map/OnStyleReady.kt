/*
 * Wraps a MapScreenCommand in ExecuteMapCommand and sends it on eventChannel.
 */
package eu.syvirel.app.ui.main.map

import io.appmetrica.analytics.impl.MapScreenCommand

internal suspend fun MapViewModel.onStyleReady(mapCommand: MapScreenCommand) {
    eventChannel.send(MapViewModel.MapCommand.ExecuteMapCommand(mapCommand))
}
