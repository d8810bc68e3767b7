/*
 * Suspending passthrough that runs checkBadPhoto on the bitmap and returns its result unchanged.
 */
package ru.fendatia.cbr.presentation.screen.preview.photo

import android.graphics.Bitmap

internal suspend fun CBRPreviewPhotoDocumentViewModel.photoQualityCheck(bitmap: Bitmap) =
    checkBadPhoto(bitmap)
