package eu.syvirel.app.ui.streamcapture

import eu.syvirel.app.work.UploadPhotoAfterRentWorker
import eu.syvirel.app.work.UploadPhotoWorker
import io.appmetrica.analytics.impl.G61
import io.appmetrica.analytics.impl.GI0
import io.appmetrica.analytics.impl.ly0
import io.appmetrica.analytics.impl.mP
import io.appmetrica.analytics.impl.oy0
import io.appmetrica.analytics.impl.t11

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
            val amsNumber = rentInfo.D().P().a()
            val rentNumber = rentInfo.D().K()
            val geozoneGroupId = rentInfo.J()
            val locationSignature = G61.a(amsNumber, rentNumber, geozoneGroupId)

            viewModel.photoMetaService.a(filepath, locationSignature)
        }
        viewModel.photoExportService.a(filepath)
        // Background Work Enqueueing
        viewModel.isProcessing = true // Set a flag for the CloseButtonHandler

        if (viewModel.carReviewType == mP.c.AFTER_RENT) {
            val requestBuilder =
                    t11
                            .a(UploadPhotoAfterRentWorker::class.java)
                            .f(
                                    androidx.work.b.a()
                                            .apply { b(filepath, "after_rent_filepath") }
                                            .a()
                            ) as t11.a
            // The rent id is used as the work tag
            requestBuilder.d_3.add(viewModel.rentId)
            val uploadRequest = requestBuilder.a() as t11
            viewModel.workManager.d(listOf(uploadRequest))
            photos.add(StreamCapturePhotoItem(filepath, uploadRequest.a, viewModel.rentId))
            viewModel.publishViewState()
            val reviewCarDefect =
                    GI0(
                            filepath,
                            uploadRequest.a,
                            viewModel.rentId
                    )
            viewModel.insertLocalCarDefectsAfterRentUseCase.c(
                    ly0.a(reviewCarDefect)
            )
        } else {
            val requestBuilder =
                    t11
                            .a(UploadPhotoWorker::class.java)
                            .f(
                                    androidx.work.b.a()
                                            .apply {
                                                b(filepath, "filepath")
                                                b(viewModel.rentId, "rent_id")
                                            }
                                            .a()
                            ) as t11.a
            // The rent id is used as the work tag
            requestBuilder.d_3.add(viewModel.rentId)
            val uploadRequest = requestBuilder.a() as t11
            viewModel.workManager.d(listOf(uploadRequest))
            photos.add(StreamCapturePhotoItem(filepath, uploadRequest.a, viewModel.rentId))
            viewModel.publishViewState()
            val reviewCarDefect =
                    GI0(
                            filepath,
                            uploadRequest.a,
                            viewModel.rentId
                    )
            viewModel.insertLocalCarDefectsUseCase.c(oy0.a(reviewCarDefect))
        }

        val lastPhotoIndex = photos.size - 1
        viewModel.effectChannel.send(StreamCaptureViewModel.Effect.ScrollTo(lastPhotoIndex))
        viewModel.mutableIsLoading.postValue(false)
    }
}
