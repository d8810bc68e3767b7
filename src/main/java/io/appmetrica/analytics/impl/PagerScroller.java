/*
 * Smooth scroller for GridFlowLayoutManager that tells the RecyclerView which way to scroll to
 * reach a target position. The direction comes from comparing the target with the adapter position
 * of the first attached child, and the axis comes from the manager's orientation.
 */
package io.appmetrica.analytics.impl;

import android.graphics.PointF;

import androidx.recyclerview.widget.RecyclerView;

public final class PagerScroller extends GridFlowLayoutManager.BaseSmoothScroller {
    public final GridFlowLayoutManager layoutManager;

    public PagerScroller(GridFlowLayoutManager manager) {
        manager.super();
        this.layoutManager = manager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int targetPosition) {
        if (b.n.x() == 0) {
            return null;
        }
        GridFlowLayoutManager layoutManager = this.layoutManager;
        int firstPosition = RecyclerView.o.M(layoutManager.w(0));
        int direction;
        // flag 0x40000 reverses the scroll direction
        if ((layoutManager.flags & 0x40000) != 0 ? targetPosition > firstPosition : targetPosition < firstPosition) {
            // Example: with target 3, first child 10 and the flag clear, the result is -1 (scroll
            // backwards). With the flag set the comparison flips.
            direction = -1;
        } else {
            direction = 1;
        }
        // Orientation 0 produces a horizontal vector. Any other value produces a vertical one.
        if (layoutManager.orientation == 0) {
            return new PointF(direction, 0.0f);
        }
        return new PointF(0.0f, direction);
    }
}
