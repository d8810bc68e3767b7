/*
 * Collects the flow of bitmap, size and string triples through a FrameCollector, which turns them
 * into camera frames and emits them downstream while analysis runs.
 */
package ru.fendatia.cbr.prooface.presentation

import android.graphics.Bitmap
import android.util.Size

import io.appmetrica.analytics.impl.Ug0
import io.appmetrica.analytics.impl.Vg0
import io.appmetrica.analytics.impl.yK1

import ru.fendatia.cbr.prooface.data.CameraFrame

private suspend fun transformSuspendLambda(downstream: Vg0<CameraFrame>, viewModel: CBRLiveness3DFaceViewModel, flow: Ug0<yK1<Bitmap, Size, String>>) = flow.collect(FrameCollector(viewModel, downstream))
