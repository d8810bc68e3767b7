// Stand-in for the full-screen image viewer library (not served): the viewer of the defect photos
// shows the photo it is opened at, with its overlay, in a plain dialog.
package io.appmetrica.analytics.impl

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class ImageViewerConfig(val urls: List<String>, val loader: (ImageView, String) -> Unit) {
    var imageChangeListener: ((Int) -> Unit)? = null
    var backgroundColor: Int = 0
    var overlayView: View? = null
    var transitionView: ImageView? = null
    var hideStatusBar: Boolean = true
    var startPosition: Int = 0
}

class ImageViewerDialog(activity: Activity, config: ImageViewerConfig) {
    var animateOpen = false
    val alertDialog: AlertDialog = AlertDialog.Builder(activity).setView(
        FrameLayout(activity).apply {
            setBackgroundColor(config.backgroundColor)
            addView(ImageView(activity).also { view -> config.urls.getOrNull(config.startPosition)?.let { config.loader(view, it) } })
            config.overlayView?.let(::addView)
        },
    ).create()
}

class ImageViewer {
    var dialog: ImageViewerDialog? = null

    fun close() = dialog?.alertDialog?.dismiss()
}
