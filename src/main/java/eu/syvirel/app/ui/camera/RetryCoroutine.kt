/*
 * Resets the current photo so it is taken again and sends Retry.
 */
package eu.syvirel.app.ui.camera

internal suspend fun CameraViewModel.retry() {
    this.currentPhoto?.status = CameraViewModel.CapturedPhoto.PhotoStatus.CREATED
    this.currentPhoto?.path = null
    this.eventsChannel.send(CameraViewModel.CameraEvent.Retry)
}
