/*
 * Sends a radar event built from the current user; returns early without one.
 */
package eu.syvirel.app.ui.main

suspend fun MainViewModel.onRadarClicked() {
    val user = userState.value ?: return
    eventChannel.send(MainViewModel.Event.RadarEvent(user.z()))
}
