/*
 * Handles the outcome of a photo capture for a CameraViewModel: both outcomes clear
 * captureInProgress, and a success also passes the saved path and orientation to onCapture inside
 * a coroutine.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.camera.CameraViewModel
import java.io.File
import kotlinx.coroutines.launch
import timber.log.Timber

class PhotoCaptureCallback(
    val viewModel: CameraViewModel,
    val outputFile: File,
    val orientation: Int
) : CameraSessionHolder.SaveCallback {
    override fun onError(exception: CaptureError) {
        Timber.d(exception, "Photo capture failed: ${exception.message}")
        viewModel.captureInProgress.postValue(false)
    }

    override fun onImageSaved(output: CameraSessionHolder.SaveResult) {
        // Uses the requested output file when the result has no URI path.
        val imagePath = output.uri?.path ?: outputFile.path
        viewModel.viewModelScope.launch {
            viewModel.onCapture(imagePath, orientation)
        }
        viewModel.captureInProgress.postValue(false)
    }
}
