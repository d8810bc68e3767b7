/*
 * Forwards each camera frame emitted to it straight to the view model's frame processor,
 * suspending until processing returns.
 */
package ru.fendatia.cbr.prooface.presentation

import io.appmetrica.analytics.impl.Vg0

import ru.fendatia.cbr.prooface.data.CameraFrame

private class FrameStateCollector(
    private val viewModel: CBRLiveness3DFaceViewModel,
) : Vg0<CameraFrame> {
    suspend fun handleFrame(frame: CameraFrame) {
        viewModel.frameProcessor.process(frame)
    }

    override suspend fun emit(value: CameraFrame) = handleFrame(value)
}
