package ru.fendatia.cbr.prooface.data

import android.graphics.Bitmap
import android.util.Size

/** A frame of the face camera with its brightness (0 to 200). */
data class CameraFrame(val bitmap: Bitmap, val size: Size, val displayId: String, val brightness: Float)
