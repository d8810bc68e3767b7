// Stand-in for fotoapparat's focus request (see io/fotoapparat/Fotoapparat.kt): a point on the
// preview of the given size.
package io.fotoapparat.hardware.metering

import io.fotoapparat.parameter.Resolution

data class PointF(val x: Float, val y: Float)

data class FocalRequest(val point: PointF, val previewResolution: Resolution)
