/*
 * Wraps an image proxy as a no-argument function that closes it when invoked.
 */
package ru.fendatia.cbr.prooface.presentation

import androidx.camera.core.ImageProxy

private class CameraCloser(
    private val camera: ImageProxy,
) : () -> Unit {
    fun closeCamera() {
        camera.close()
    }

    override fun invoke() {
        closeCamera()
    }
}
