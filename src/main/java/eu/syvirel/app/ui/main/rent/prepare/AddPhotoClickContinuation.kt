/*
 * Logs the damage-photo click, then asks the UI to open photo capture seeded with every photo
 * already in localDefects, each rebuilt as a StreamCapturePhotoItem carrying rentArgs.a.
 */
package eu.syvirel.app.ui.main.rent.prepare

import eu.syvirel.app.ui.main.rent.prepare.RentPrepareViewModel.Event
import eu.syvirel.app.ui.streamcapture.StreamCapturePhotoItem

internal suspend fun addPhotoClickContinuation(viewModel: RentPrepareViewModel) {
    viewModel.analytics.b("rent_prep_pan_take_damage_photo_clk")
    viewModel.events.send(
        Event.OpenPhotoCapture(
            viewModel.localDefects.map { existingPhoto ->
                StreamCapturePhotoItem(
                    existingPhoto.i(),
                    existingPhoto.l(),
                    viewModel.rentArgs.a
                )
            }
        )
    )
}
