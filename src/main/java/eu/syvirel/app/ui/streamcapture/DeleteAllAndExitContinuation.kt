/*
 * Removes every photo and its records, then returns the now-empty list.
 */
package eu.syvirel.app.ui.streamcapture

import eu.syvirel.app.ui.streamcapture.StreamCaptureViewModel.Effect

internal suspend fun StreamCaptureViewModel.deleteAllAndExit() {
	deleteAllPhotos()
	effectChannel.send(Effect.ReturnResults(photos))
}
