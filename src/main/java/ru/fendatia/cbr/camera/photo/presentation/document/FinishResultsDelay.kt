package ru.fendatia.cbr.camera.photo.presentation.document

import kotlinx.coroutines.delay

/**
 * Waits for a short delay, then resets the flip result and clears the error message.
 */
internal class FinishResultsDelay(private val model: CBRPhotoDocumentPickerViewModel) {
    suspend operator fun invoke() {
        // State is reread after 2000 ms, so only these two fields reset; cancelling skips it.
        delay(2000)
            model.uiState.value = model.uiState.value.copy(
                flipResult = CBRPhotoDocumentPickerViewModel.FlipResult(null, false),
                errorMessage = null
            )
    }
}
