package ru.fendatia.cbr.camera.photo.presentation.document

import ru.fendatia.ml.autocapture.AutoCaptureEngine

/**
 * Provides an instance of AutoCaptureEngine for document auto capture functionality.
 */
internal object AutoCaptureProvider : () -> AutoCaptureEngine {
    override operator fun invoke(): AutoCaptureEngine {
        // Nothing is cached here; every invocation calls create() again.
        return AutoCaptureEngine.create()
    }
}
