/*
 * Runs after a captured photo is written to disk. It attaches rent metadata when rent info is
 * present, exports the file and marks the view model as processing. It then enqueues a one-time
 * upload work request tagged with the rent id, and records the photo under that work id in the
 * list and in local storage. Last, it scrolls to the new item and clears loading. The worker
 * class, input keys and storage use case depend on whether the review is after rent.
 */
package eu.syvirel.app.ui.streamcapture

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import eu.syvirel.app.work.UploadPhotoAfterRentWorker
import eu.syvirel.app.work.UploadPhotoWorker
import io.appmetrica.analytics.impl.G61
import io.appmetrica.analytics.impl.CarDefectPhoto
import io.appmetrica.analytics.impl.ly0
import io.appmetrica.analytics.impl.CarReview
import io.appmetrica.analytics.impl.oy0

/**
 * Handles the event when a photo is successfully saved to the device.
 */
class ImageSavedHandler(
        private val viewModel: StreamCaptureViewModel,
        private val filepath: String,
) {
    suspend fun handle() {
        val photos = viewModel.photos

        // --- Photo metadata from the current rent ---
        viewModel.rentInfo?.let { rentInfo ->
            val amsNumber = rentInfo.car.plateNumber.plateNumber
            val rentNumber = rentInfo.car.modelName
            val geozoneGroupId = rentInfo.geozoneGroupId
            // This step is skipped when rentInfo is null, so the file then gets no location
            // signature.
            val locationSignature = G61.a(amsNumber, rentNumber, geozoneGroupId)

            viewModel.photoMetaService.a(filepath, locationSignature)
        }
        viewModel.photoExportService.export(filepath)
        // Background Work Enqueueing
        viewModel.isProcessing = true // Set a flag for the CloseButtonHandler

        // Any other review type, including null, takes the else branch.
        if (viewModel.carReviewType == CarReview.c.AFTER_RENT) {
            val requestBuilder =
                    OneTimeWorkRequest
                            .Builder(UploadPhotoAfterRentWorker::class.java)
                            .setInputData(
                                    Data.Builder()
                                            .apply { putString("after_rent_filepath", filepath) }
                                            .build()
                            )
            // The rent id is used as the work tag
            requestBuilder.addTag(viewModel.rentId)
            // Building the request fixes its id before enqueueing, so the list item and the local
            // record share the id that DeleteImageHandler later cancels by.
            val uploadRequest = requestBuilder.build()
            viewModel.workManager.enqueue(listOf(uploadRequest))
            photos.add(StreamCapturePhotoItem(filepath, uploadRequest.id, viewModel.rentId))
            viewModel.publishViewState()
            val reviewCarDefect =
                    CarDefectPhoto(
                            filepath,
                            uploadRequest.id,
                            viewModel.rentId
                    )
            viewModel.insertLocalCarDefectsAfterRentUseCase.c(
                    ly0.a(reviewCarDefect)
            )
        } else {
            val requestBuilder =
                    OneTimeWorkRequest
                            .Builder(UploadPhotoWorker::class.java)
                            .setInputData(
                                    Data.Builder()
                                            .apply {
                                                // Unlike the after-rent request, this worker gets
                                                // the rent id in its input data as well as in its
                                                // tag.
                                                putString("filepath", filepath)
                                                putString("rent_id", viewModel.rentId)
                                            }
                                            .build()
                            )
            // The rent id is used as the work tag
            requestBuilder.addTag(viewModel.rentId)
            val uploadRequest = requestBuilder.build()
            viewModel.workManager.enqueue(listOf(uploadRequest))
            photos.add(StreamCapturePhotoItem(filepath, uploadRequest.id, viewModel.rentId))
            viewModel.publishViewState()
            val reviewCarDefect =
                    CarDefectPhoto(
                            filepath,
                            uploadRequest.id,
                            viewModel.rentId
                    )
            viewModel.insertLocalCarDefectsUseCase.c(oy0.a(reviewCarDefect))
        }

        // This is counted after the add above, so the list is never empty here. With three earlier
        // photos the size is 4 and the scroll target is index 3.
        val lastPhotoIndex = photos.size - 1
        viewModel.effectChannel.send(StreamCaptureViewModel.Effect.ScrollTo(lastPhotoIndex))
        // postValue lets this clear the flag from a non-main thread, and LiveData delivers the
        // value on the main thread.
        viewModel.loadingState.postValue(false)
    }
}
