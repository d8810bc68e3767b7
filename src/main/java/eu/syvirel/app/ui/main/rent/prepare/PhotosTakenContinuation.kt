/*
 * Takes the photos returned from capture, posts their upload states, replaces the pending defect
 * list with them and refreshes the defects state before telling the UI that photos were taken.
 */
package eu.syvirel.app.ui.main.rent.prepare

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel.Event
import eu.syvirel.app.ui.streamcapture.StreamCapturePhotoItem
import io.appmetrica.analytics.impl.CarDefectPhoto

internal suspend fun photosTakenContinuation(
    viewModel: RentPrepareViewModel,
    photos: List<StreamCapturePhotoItem>
) {
    viewModel.analytics.b("rent_prep_pan_camera_cld")

    // Each photo's workId is passed to photoUploader.h, and the results are posted in the same
    // order as photos.
    val newDefects = ArrayList(photos.map { photo ->
        viewModel.photoUploader.h(photo.workId)
    })

    viewModel.photoUploadStates.postValue(newDefects)

    val localDefects = ArrayList(photos.map {
        CarDefectPhoto(
            it.filepath,
            it.workId,
            viewModel.rentArgs.a
        )
    })

    viewModel.localDefects = localDefects

    viewModel.defectsState.postValue(
        RentPrepareViewModel.DefectsState(
            defects = viewModel.carDefects,
            pendingDefects = localDefects
        )
    )

    val vehiclePhotoFlow = RentPrepareViewModel.ScrollTarget.TO_LAST
    viewModel.events.send(Event.PhotosTaken())
}
