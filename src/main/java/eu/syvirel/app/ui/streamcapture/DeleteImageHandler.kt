/*
 * Deletes one captured photo found by its file path. It sends the use case for the current review
 * type a removal request built from the photo's path, work id, rent id and remote id. It then
 * cancels the photo's upload work, drops it from the list and republishes the state. Nothing
 * happens when there is no view state or no photo with that path.
 */
package eu.syvirel.app.ui.streamcapture

import io.appmetrica.analytics.impl.G30
import io.appmetrica.analytics.impl.CarDefectPhoto
import io.appmetrica.analytics.impl.J30
import io.appmetrica.analytics.impl.CarReview

class DeleteImageHandler(private val viewModel: StreamCaptureViewModel, private val filepath: String) {
    suspend fun handle() {
        val currentPhotos =  viewModel.viewState.value?.photos ?: return
        val photoToRemove = currentPhotos.firstOrNull { it.filepath == filepath } ?: return

        if(viewModel.carReviewType == CarReview.c.AFTER_RENT){
            val removeRequest = G30.a(
                CarDefectPhoto(
                    photoToRemove.filepath, photoToRemove.workId, viewModel.rentId,
                    photoToRemove.remoteId
                )
            )
            viewModel.deleteLocalCarDefectsAfterRentUseCase.c(removeRequest)
        }else{
            viewModel.analyticsTracker.b("rent_prep_pan_camera_photo_removed")
            val removeRequest = J30.a(
                CarDefectPhoto(
                    photoToRemove.filepath, photoToRemove.workId, viewModel.rentId,
                    photoToRemove.remoteId
                )
            )
            viewModel.deleteLocalCarDefectsUseCase.c(removeRequest)
        }


        // Cancelling by the id stored on the item stops an upload that has not finished yet.
        viewModel.workManager.cancelWorkById(photoToRemove.workId)
        viewModel.photos.remove(photoToRemove)
        viewModel.publishViewState()
    }
}
