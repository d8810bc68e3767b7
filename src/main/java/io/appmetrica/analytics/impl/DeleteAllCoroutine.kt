/*
 * Deletes all photos through the view model, then publishes the view state, so the published state
 * comes after the deletion.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.streamcapture.StreamCaptureViewModel

class DeleteAllCoroutine(private val viewModel: StreamCaptureViewModel) {
    suspend operator fun invoke() {
        viewModel.deleteAllPhotos()
        viewModel.publishViewState()
    }
}
