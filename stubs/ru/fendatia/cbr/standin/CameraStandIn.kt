// Stand-in for the camera device: where the host has no camera (as under Robolectric), the SDK's
// pickers take their pictures and preview frames from here: plain images of a phone camera's
// proportions, grey unless a test sets another light.
package ru.fendatia.cbr.standin

import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream

object CameraStandIn {
    /** The light of the scene that the frames and pictures show; a test may darken it. */
    @Volatile
    var light: Int = Color.GRAY

    /** A preview frame as the camera would hand it to the frame processors. */
    fun frame(): Bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(light) }

    fun takePicture(): ByteArray {
        val bitmap = frame()
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return out.toByteArray()
    }
}
