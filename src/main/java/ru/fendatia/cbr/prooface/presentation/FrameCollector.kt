package ru.fendatia.cbr.prooface.presentation

import android.graphics.Bitmap
import android.util.Size

import io.appmetrica.analytics.impl.Vg0
import io.appmetrica.analytics.impl.yK1

import ru.fendatia.cbr.prooface.data.CameraFrame

/**
 * Turns each bitmap, analysis size and display id triple into a frame and forwards it to result.
 */
class FrameCollector(
    private val collectorOwner: CBRLiveness3DFaceViewModel,
    private val result: Vg0<CameraFrame>,
) : Vg0<yK1<Bitmap, Size, String>> {
    override suspend fun emit(value: yK1<Bitmap, Size, String>) {
        // Frames are dropped while analysis is off, also if it stopped while the frame was built.
        if (!(collectorOwner.isAnalyzing)) return
        val bitmap = value.a
        val analysisSize = value.b
        val displayId = value.c
        val bool = collectorOwner.buildFrame(bitmap, analysisSize, displayId)
        if (collectorOwner.isAnalyzing) {
            result.emit(bool)
        }
    }
}
