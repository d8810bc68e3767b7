/*
 * The constructor's settings are applied across three callbacks: the theme in onCreate, the layout
 * in onCreateView, and the cancel, drag and status-bar settings on the dialog in onCreateDialog.
 */
package io.appmetrica.analytics.impl

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with its own layout and theme; it may close on a touch outside, draw a light
 * status bar and be dragged down.
 */
abstract class AppBottomSheetDialogFragment(
    @LayoutRes private val contentLayoutId: Int,
    @StyleRes private val style: Int,
    private val cancelOnTouchOutside: Boolean,
    private val lightStatusBar: Boolean,
    private val draggable: Boolean,
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A style of 0 keeps the default theme; setStyle has no effect once the dialog exists, so
        // it is called here.
        if (style != 0) setStyle(STYLE_NORMAL, style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(contentLayoutId, container, false)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(cancelOnTouchOutside)
            // With draggable false, the sheet cannot be swiped down to close.
            behavior.isDraggable = draggable
            if (lightStatusBar) {
                // The OR keeps the decor view's other flags; if there is no window or decor view,
                // nothing changes.
                window?.decorView?.let { it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
            }
        }
}
