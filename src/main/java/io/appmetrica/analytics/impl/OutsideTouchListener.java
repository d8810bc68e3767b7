/*
 * Touch listener for a dialog window. Touches inside the content area pass through, and touches
 * outside it are copied, adjusted and given to Dialog.onTouchEvent. Content bounds are the
 * android.R.id.content view's position shifted by the inset left and top.
 */
package io.appmetrica.analytics.impl;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final int left;
    @NonNull
    public final Dialog dialog;

    public final int top;

    public final int touchSlop;

    public OutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect insets) {
        this.dialog = dialog;
        this.left = insets.left;
        this.top = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(@NonNull View view, @NonNull MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        // For example, content at left 0 and top 0 of size 300x200 with insets 16 and 24 gives the
        // rectangle 16,24 to 316,224.
        int contentLeft = contentView.getLeft() + this.left;
        int contentTop = contentView.getTop() + this.top;
        int contentRight = contentView.getWidth() + contentLeft;
        int contentBottom = contentView.getHeight() + contentTop;

        RectF contentArea = new RectF(contentLeft, contentTop, contentRight, contentBottom);
        if (contentArea.contains(event.getX(), event.getY())) {
            // Returning false leaves touches inside the content to the normal view handling.
            return false;
        }
        // A copy is changed, so the original event is untouched; an up event outside becomes
        // ACTION_OUTSIDE.
        MotionEvent motionEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            motionEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Approximate the position the platform reports for outside touches:
            // just beyond the window touch slop on both axes.
            motionEvent.setAction(MotionEvent.ACTION_DOWN);
            // For example, a slop of 8 places the event at -9,-9.
            int nativePositionOffset = -touchSlop - 1;
            motionEvent.setLocation(nativePositionOffset, nativePositionOffset);
        }
        view.performClick();
        // The dialog's result decides whether this outside touch counts as consumed.
        return dialog.onTouchEvent(motionEvent);
    }
}
