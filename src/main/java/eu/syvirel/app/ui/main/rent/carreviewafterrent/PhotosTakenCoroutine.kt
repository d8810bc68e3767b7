/*
 * Handles photos returned from capture. It replaces reviewPhotos with them, refreshes the review
 * state, posts the work entries and the photo list to LiveData, and asks the screen to scroll the
 * photos.
 */
package eu.syvirel.app.ui.main.rent.carreviewafterrent

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.streamcapture.StreamCapturePhotoItem
import io.appmetrica.analytics.impl.CarDefectPhoto
import io.appmetrica.analytics.impl.H90
import kotlinx.coroutines.launch

fun CarReviewAfterRentViewModel.onPhotosTaken(photos: List<StreamCapturePhotoItem>) = viewModelScope.launch {
    analytics.b("rent_pcarrev_pan_photo_taken")
    // This gives one entry per photo, looked up from workManager by its workId, in photo order.
    val needToUploadPhotoIds = photos.map { workManager.h(it.workId) }
    photoWorkInfos.postValue(needToUploadPhotoIds)

    // The list is replaced rather than merged, so the review holds exactly the photos capture
    // returned.
    reviewPhotos = ArrayList(
        photos.map {
            CarDefectPhoto(
                it.filepath,
                it.workId,
                args.a
            )
        }
    )
    // This runs after the new list is assigned, so it sees the current photos.
    updateReviewState()

    photosLiveData.postValue(
        CarReviewAfterRentViewModel.PhotosState(
            H90.a,
            reviewPhotos
        )
    )

    events.send(CarReviewAfterRentViewModel.Event.ScrollPhotos())
}
