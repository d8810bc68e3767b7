/*
 * Returns a copy of the screen state with isContentShown set to the given value.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

internal fun CBRPreviewPhotoDocumentViewModel.PhotoPreviewScreen.showContent(value: Boolean) = copy(
    isContentShown = value,
)
