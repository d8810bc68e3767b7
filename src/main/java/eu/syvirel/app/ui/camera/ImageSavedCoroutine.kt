package eu.syvirel.app.ui.camera

// Stores the saved photo and notifies the screen
internal suspend fun CameraViewModel.imageSaved(photoPath: String, photoIndex: Int) {
    this.currentPhoto?.path = photoPath
    this.index = photoIndex

    // postValue allows calls from any thread. If there is no current photo, the name posted is an
    // empty string.
    this.photoLiveData.postValue(photoPath)
    this.eventsChannel.send(CameraViewModel.CameraEvent.Saved)
    this.nameLiveData.postValue(this.currentPhoto?.name.orEmpty())
}
