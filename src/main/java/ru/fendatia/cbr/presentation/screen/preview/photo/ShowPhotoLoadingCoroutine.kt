/*
 * Returns a copy of the screen state with isContentShown set to true and no other field changed.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

internal fun CBRPreviewPhotoDocumentViewModel.PhotoPreviewScreen.showPhotoLoading() = copy(
    isContentShown = true,
)
