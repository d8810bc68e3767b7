/*
 * Applies one work snapshot to the after-rent review view model. On success it finds the photo
 * whose work id matches the snapshot id, stores the after_rent_id from the output data on it, and
 * emits an Uploaded event. On failure it finds the photo by the after_rent_filepath output and
 * reports the upload failure. All other states do nothing.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.rent.carreviewafterrent.CarReviewAfterRentViewModel

class UpdateWorkStatusCoroutine(
    workInfoSnapshot: WorkInfoSnapshot,
    carReviewAfterRentViewModel: CarReviewAfterRentViewModel
) {
    val workInfo: WorkInfoSnapshot
    val vm: CarReviewAfterRentViewModel

    init {
        this.workInfo = workInfoSnapshot
        this.vm = carReviewAfterRentViewModel
    }

    suspend fun invoke(scope: Any?) {
        val outputData = workInfo.outputData
        when (workInfo.state) {
            WorkInfoSnapshot.State.SUCCEEDED -> {
                val string = outputData.b("after_rent_id")
                val matchingRequest5 = this.vm.photos.firstOrNull {
                    it.getWorkId() == workInfo.id
                }
                // If no photo matches, no id is stored and no event is emitted.
                if (matchingRequest5 != null) {
                    matchingRequest5.setAfterRentId(string)
                    this.vm.events.emit(AfterRentEvent.Uploaded(matchingRequest5))
                }
            }

            WorkInfoSnapshot.State.FAILED -> {
                val matchingRequest = this.vm.photos.firstOrNull {
                    it.getFilePath() == outputData.b("after_rent_filepath")
                }
                // With no photo at the reported path, the failure is dropped without notice.
                if (matchingRequest != null) {
                    CarReviewAfterRentViewModel.onUploadFailed(this.vm, matchingRequest)
                }
            }

            else -> {
            }
        }
    }
}
