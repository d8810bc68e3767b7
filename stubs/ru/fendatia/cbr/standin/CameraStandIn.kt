// Stand-in for the camera device: where the host has no camera (as under Robolectric), the SDK's
// pickers take their pictures and preview frames from here, a plain grey JPEG of a phone
// camera's proportions.
package ru.fendatia.cbr.standin

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import java.io.ByteArrayOutputStream

object CameraStandIn {
    /** A preview frame as the camera would hand it to the frame processors. */
    fun frame(): Bitmap = BitmapFactory.decodeByteArray(takePicture(), 0, takePicture().size)

    fun takePicture(): ByteArray {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.GRAY)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return out.toByteArray()
    }
}
