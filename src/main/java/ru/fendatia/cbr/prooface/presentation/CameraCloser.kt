package ru.fendatia.cbr.prooface.presentation

import androidx.camera.core.d

private class CameraCloser(
    private val camera: d,
) : () -> Unit {
    fun closeCamera() {
        camera.close()
    }

    /**
     * Lets this object be passed wherever a no-argument callback is expected.
     */
    override fun invoke() {
        closeCamera()
    }
}
