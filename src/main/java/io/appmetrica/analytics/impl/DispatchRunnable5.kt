/*
 * Runs one of three unrelated tasks picked by mode, casting the untyped target, payload and extra
 * fields to whatever that branch needs. Mode 0 fits an image and its overlay to the drawable's
 * aspect ratio and shifts both; mode 1 removes a text view and refreshes the activity's fragments;
 * any other mode reports a batch upload status through PC2's service.
 */
package io.appmetrica.analytics.impl

import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.textview.MaterialTextView
import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.primary.PrimaryActivity

class DispatchRunnable5 private constructor(val mode: Int, var target: Any?, var payload: Any?, var extra: Any?) : Runnable {

    /**
     * The argument order differs from the fields: the last argument becomes mode and the view
     * becomes target.
     */
    constructor(view: View, o: Any?, motionEvent: Any?, index: Int) : this(index, view, o, motionEvent)

    /**
     * This gives mode 2 with null fields, so target, payload and extra must be assigned before
     * run, because the casts there reject null.
     */
    constructor() : this(2, null, null, null)

    override fun run() {
        if (mode == 0) {
            val imageView = target as AppCompatImageView
            val width = imageView.width
            val drawable = payload as Drawable
            val intrinsicHeight = drawable.intrinsicHeight
            val intrinsicWidth = drawable.intrinsicWidth
            // This height keeps the drawable's aspect ratio, e.g. width 1080 with an 800x600
            // drawable gives 1080*600/800 = 810; intrinsicWidth must be non-zero.
            val h = width * intrinsicHeight / intrinsicWidth
            val h2 = h / 2 - dpToPx(60)
            // inv() yields -h2 - 1, so an h2 of 245 becomes an offset of -246.
            val offset = h2.inv()
            val carFragment = extra as CarFragment
            carFragment.slideOffset = offset.toFloat()

            if (imageView.layoutParams != null) imageView.layoutParams = imageView.layoutParams.apply { height = h }
            carFragment.binding.imageOverlay.apply { if (layoutParams != null) layoutParams = layoutParams.apply { height = h } }

            imageView.translationY = carFragment.slideOffset
            carFragment.binding.imageOverlay.translationY = carFragment.slideOffset

            carFragment.viewModel.updateAnchorPosition(carFragment.binding.anchorContainer.y.toInt() + carFragment.binding.anchorView.height / 2, CarFragment.TAG)
        } else if (mode == 1) {
            (this.target as ViewGroup).removeView(payload as MaterialTextView?)
            (this.extra as PrimaryActivity).refreshVisibleFragments()
        } else {
            val request = this.payload as MG2
            val row = this.extra as zc2
            val mUploader = this.target as PC2
            val mService = mUploader.d
            // Without a service the status is only logged as discarded.
            if (mService == null) {
                mUploader.b().f.c("[sgtm] Discarding data. Failed to update batch upload status.")
                return
            }
            try {
                mService.K(request, row)
                // Reached only when K did not throw.
                mUploader.E()
            } catch (e: RemoteException) {
                mUploader.b().f.a(row.a, e, "[sgtm] Failed to update batch upload status, rowId, exception")
            }
        }
    }
}
