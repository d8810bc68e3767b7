/*
 * Prepares a bottom sheet each time its dialog is shown: it shows the loading overlay, starts
 * media loading, copies the current car image bitmap into the preview and installs a touch handler
 * built from indexed sheet actions. When the holder asks for animation and the preview target is
 * laid out, it runs the enter animation and posts a runnable that finishes it later; otherwise the
 * hide action runs at once. Without animation the dim view and content appear immediately.
 */
package io.appmetrica.analytics.impl

import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.view.View.GONE
import android.view.View.VISIBLE

class BottomSheetShowListener(private val holder: BottomSheetHolder) :
    DialogInterface.OnShowListener {

    @Suppress("DEPRECATION")
    override fun onShow(di: DialogInterface) {
        val sheet = holder.sheet
        val currentActiveImage = holder.imageHolder.carImage
        val openAnimated = holder.animate
        sheet.loadingOverlay.visibility = VISIBLE
        sheet.contentArea.visibility = GONE
        sheet.currentActiveImage = currentActiveImage
        // Загружаем медиа
        sheet.mediaLoader?.loadMedia(sheet.previewObjectView, sheet.mediaItems[sheet.currentObjectIndex])
        // Only a BitmapDrawable is copied into the preview; any other drawable leaves the preview
        // as the media loader sets it.
        if (currentActiveImage != null) {
            (currentActiveImage.drawable as? BitmapDrawable)?.let {
                sheet.previewObjectView.setImageBitmap(it.bitmap)
            }
        }
        sheet.objectAnimator = CarImageAnimator(currentActiveImage, sheet.previewObjectView, sheet.loadingOverlay)
        val closeAction = DeferredAction(1, sheet)
        val reset = SwitchFunction(3, sheet)
        val showMenu = SheetAction(2, sheet)
        val container = sheet.container
        val onTouchListener = TouchHandler(container, reset, showMenu, closeAction)
        sheet.touchHandler = onTouchListener
        sheet.backgroundView.setOnTouchListener(onTouchListener)
        if (openAnimated) {
            val objectAnimator = sheet.objectAnimator
            val imageLoadingHandler = sheet.pendingIds
            val setOnClickListener = FrameAction(0, sheet)
            val onHide = AnimationAction(0, sheet)
            // If the target view has not been laid out yet, the enter animation is skipped and
            // onHide runs directly.
            if (isLaidOutCompat(objectAnimator.targetView)) {
                setOnClickListener.invoke(200L)

                objectAnimator.isAnimating = true
                objectAnimator.animateIn()
                // The finishing runnable is posted to the container parent, so it runs on a later
                // pass of the message loop rather than inside onShow.
                val group = objectAnimator.getContainerParent()
                group.post(DeferredActionRunnable(group, objectAnimator, onHide, imageLoadingHandler))
            } else onHide.invoke()
        } else {

            // Without animation the final visible state is set in one step.
            sheet.dimView.alpha = 1f
            sheet.loadingOverlay.visibility = GONE
            sheet.contentArea.visibility = VISIBLE
        }
    }
}
