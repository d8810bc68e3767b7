package ru.fendatia.cbr.camera.state

/** The camera screen's controls: whether a picture is being handled and whether capture is on. */
data class ViewState(
    val isProcessing: Boolean = false,
    val isCaptureEnabled: Boolean = true,
)
