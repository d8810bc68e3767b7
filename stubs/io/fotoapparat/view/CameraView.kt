// Stand-in for fotoapparat's views (see io/fotoapparat/Fotoapparat.kt): the preview view and the
// focus view's interface.
package io.fotoapparat.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import io.fotoapparat.hardware.metering.FocalRequest

class CameraView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The preview: the camera's frame while it runs. */
    val preview = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun show(frame: Bitmap?) = preview.setImageBitmap(frame)
}

interface FocalPointSelector {
    fun setFocalPointListener(listener: (FocalRequest) -> Unit)
}
