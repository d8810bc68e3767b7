package ru.fendatia.cbr.camera.photo.presentation.document

import kotlinx.coroutines.delay

/**
 * Waits while the document flip hint is shown, then invokes the done callback and hides the hint.
 */
internal class DocumentFlipHintDelay(
    private val onDone: (() -> Unit)?,
    private val model: CBRPhotoDocumentPickerViewModel
) {
    suspend operator fun invoke() {
        DebugLog.log("DocCapture", "waiting for doc flip ... ")
        // Cancelling during this 3000 ms wait skips both the callback and hiding the hint.
        delay(3000)
        onDone?.invoke()
        model.setFlipHintVisible(false)
    }
}
