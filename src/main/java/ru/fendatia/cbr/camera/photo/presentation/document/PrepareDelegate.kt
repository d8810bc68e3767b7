package ru.fendatia.cbr.camera.photo.presentation.document

/**
 * Runs the view model's preparation step.
 */
internal class PrepareDelegate(
    private val model: CBRPhotoDocumentPickerViewModel
) {
    suspend operator fun invoke() {
        // Returns only after prepare() does; any exception from it reaches the caller.
        model.prepare()
    }
}
