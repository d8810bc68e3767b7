/*
 * Returns a copy of the screen state with only imageRotation replaced by the given value.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

internal fun CBRPreviewPhotoDocumentViewModel.PhotoPreviewScreen.setImageRotation(rotation: Int) =
    copy(
        imageRotation = rotation,
    )
