package ru.fendatia.cbr.camera.photo.presentation.document

import ru.fendatia.cbr.camera.state.ViewState

/**
 * Updates UI state when a picture is taken.
 * Disables processing indicator after capture is complete.
 */
internal class PictureTakenUpdate {
    /**
     * Same change as TakePictureClickedUpdate; other ViewState fields keep their values.
     */
    suspend operator fun invoke(state: ViewState): ViewState =
        state.copy(isProcessing = false)
}
