package eu.syvirel.app.ui.camera

// Marks the current photo as confirmed and either delivers all results or moves on to the next photo
suspend fun CameraViewModel.confirm() {
    // With no current photo nothing is marked, but the scan for pending photos still runs.
    this.currentPhoto?.status = CameraViewModel.CapturedPhoto.PhotoStatus.CONFIRMED
    
    // Find the next photo that needs to be taken
    val nextPhoto = this.photos.firstOrNull { it.status == CameraViewModel.CapturedPhoto.PhotoStatus.CREATED }
    
    // Results cover every photo in list order. They are built only once no photo is still CREATED.
    if (nextPhoto == null) {
        // All photos confirmed, deliver the results
        val results = this.photos.map { photo ->
            CameraFragment.PhotoResult(
                photo.uuid,
                photo.path.orEmpty(),
            )
        }
        this.eventsChannel.send(CameraViewModel.CameraEvent.PhotosReady(results))
    } else {
        // Continue taking photos
        this.confirmPhoto(nextPhoto)
        // Retry is also sent when photos remain, after confirmPhoto has handled the next one.
        this.eventsChannel.send(CameraViewModel.CameraEvent.Retry)
    }
}
