/*
 * Keeps a view's top at a target offset from a recorded initial position and holds its left at the
 * initial left. initialTop and initialLeft start at 0 and must hold the view's base layout
 * position before offsets are applied.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public final View view;
    public int initialTop;
    public int initialLeft;
    public int targetTop;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        int i = this.targetTop;
        int top = view.getTop();
        int i2 = this.initialTop;
        WeakHashMap<View, ViewAnimatorHandle> animators = ViewHelpers.animators;
        // Moves by the target minus the current offset: with initialTop 100, top 110 and targetTop
        // 20, the view moves 10 and its top becomes 120.
        view.offsetTopAndBottom(i - (top - i2));
        // The horizontal offset is always forced back to zero relative to initialLeft.
        view.offsetLeftAndRight(0 - (view.getLeft() - this.initialLeft));
    }

    public final boolean setTopAndBottomOffset(int offset) {
        // Returns true and moves the view only when the target changes; since targetTop starts at
        // 0, a first call with 0 returns false.
        if (this.targetTop != offset) {
            this.targetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
