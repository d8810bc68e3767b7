/*
 * Reacts to one update of background work for a rent photo. On SUCCEEDED, the photo whose l()
 * equals workInfo.a gets the returned id and goes to the photo repository, and a pending submit
 * fires once every photo has an id. On FAILED, the photo is found by its output file path and
 * reported to the view model. Other states are ignored.
 */
package eu.syvirel.app.ui.main.rent.prepare

import io.appmetrica.analytics.impl.CarDefectPhoto
import io.appmetrica.analytics.impl.PN1
import io.appmetrica.analytics.impl.lU1

suspend fun updateWorkStatusLambda(
    workInfo: lU1,
    viewModel: RentPrepareViewModel,
    item: RentPrepareViewModel.SubmitParams
) {
    var photo: CarDefectPhoto?
    val state = workInfo.b
    val outputData = workInfo.d
    when (state) {
        lU1.b.SUCCEEDED -> {
            val id = outputData.b("id")
            photo = viewModel.photos.firstOrNull { wm ->
                wm.l() == workInfo.a
            }
            // If no photo matches, the id is dropped, but the submit check below still runs.
            photo?.let { photo ->
                photo.m(id)
                val request = PN1.a(photo)
                viewModel.photoRepository.c(request)
            }
            // Submit only once every photo has an uploaded id
            if (viewModel.submitPending) {
                if (viewModel.photos.all { wm -> wm.j() != null }) {
                    viewModel.submitPhotos(viewModel.photos.mapNotNull { wm -> wm.j() }, item)
                }
            }
        }
        lU1.b.FAILED -> {
            photo = viewModel.photos.firstOrNull { wm ->
                wm.i() == outputData.b("filepath")
            }
            photo?.let { photo ->
                viewModel.onPhotoUploadFailed(photo)
            }
        }
        else -> {}
    }
}
