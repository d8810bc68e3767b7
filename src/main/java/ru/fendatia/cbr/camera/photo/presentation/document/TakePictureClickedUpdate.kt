package ru.fendatia.cbr.camera.photo.presentation.document

import ru.fendatia.cbr.camera.state.ViewState

/**
 * Updates UI state when the user clicks to take a picture.
 * Disables processing indicator.
 */
internal class TakePictureClickedUpdate {
    /**
     * Only isProcessing changes; every other ViewState field keeps its current value.
     */
    suspend operator fun invoke(state: ViewState): ViewState =
        state.copy(isProcessing = false)
}
