/*
 * CoordinatorLayout behavior that sizes and places a scrolling view beneath a header view chosen
 * by the subclass from the view's dependencies. m measures the child to the available height,
 * adjusted by the header height, and y lays it out starting at the header's bottom. The layout
 * step applies gravity, horizontal window insets and an optional upward overlap, then records the
 * resulting gap in dependencyOffset. Subclasses must implement findHeader and may override
 * getHeaderHeight and getOverlapRatio. When no header is found, both steps fall back to the
 * coordinator's default handling.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.List;
import java.util.WeakHashMap;

public abstract class HeaderScrollingBehavior extends OffsetViewBehavior<View> {
    public int maxOffset;
    public final Rect childBounds = new Rect();
    public final Rect layoutBounds = new Rect();
    public int dependencyOffset = 0;

    public HeaderScrollingBehavior() {
    }

    public HeaderScrollingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean m(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, int widthSpec, int widthUsed, int heightSpec) {
        int specMode;
        int size;
        int layoutHeight = view.getLayoutParams().height;
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are adjusted. A fixed height
        // returns false and is measured normally.
        if (layoutHeight == -1 || layoutHeight == -2) {
            View header = findHeader(coordinatorLayout.getDependencies(view));
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(heightSpec);
                // A spec size of 0 gives no usable height, so the coordinator's current height is
                // used instead.
                if (availableHeight > 0) {
                    WeakHashMap<View, ViewPropertyAnimation> viewAnimators = ViewHelpers.viewAnimators;
                    // When the header fits system windows, the top and bottom insets are added
                    // back so the child can reach under them.
                    if (header.getFitsSystemWindows()) {
                        SystemInsets lastWindowInsets = coordinatorLayout.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            int topInset = lastWindowInsets.getTopInset();
                            availableHeight += lastWindowInsets.getBottomInset() + topInset;
                        }
                    }
                    size = availableHeight;
                } else {
                    size = coordinatorLayout.getHeight();
                }
                // Example: with 800 px available and a 200 px header, this is 1000. The default
                // path subtracts the measured 200 again, leaving 800. The SearchBar behavior keeps
                // 1000 and instead shifts the child up by 200.
                int headerHeight = getHeaderHeight(header) + size;
                int measuredHeight = header.getMeasuredHeight();
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    view.setTranslationY(-measuredHeight);
                } else {
                    view.setTranslationY(0.0f);
                    headerHeight -= measuredHeight;
                }
                // WRAP_CONTENT measures AT_MOST (Integer.MIN_VALUE) and MATCH_PARENT measures
                // EXACTLY (1073741824).
                if (layoutHeight != -1) {
                    specMode = Integer.MIN_VALUE;
                } else {
                    specMode = 1073741824;
                }
                coordinatorLayout.onMeasureChild(view, widthSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(headerHeight, specMode), 0);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void y(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View view, int layoutDirection) {
        View header = findHeader(coordinatorLayout.getDependencies(view));
        int overlap = 0;
        if (header != null) {
            CoordinatorLayout.f layoutParams = (CoordinatorLayout.f) view.getLayoutParams();
            int left = coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin;
            // The available rectangle starts at the header's bottom and extends one full
            // coordinator height below it, minus padding and margins.
            int top = header.getBottom() + layoutParams.topMargin;
            int right = coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight() - layoutParams.rightMargin;
            int height = coordinatorLayout.getHeight();
            int bottom = header.getBottom() + height - coordinatorLayout.getPaddingBottom() - layoutParams.bottomMargin;
            Rect childBounds = this.childBounds;
            childBounds.set(left, top, right, bottom);
            SystemInsets lastWindowInsets = coordinatorLayout.getLastWindowInsets();
            if (lastWindowInsets != null) {
                WeakHashMap<View, ViewPropertyAnimation> viewAnimators = ViewHelpers.viewAnimators;
                // Horizontal insets are applied here only when the coordinator fits system windows
                // and the child does not handle them itself.
                if (coordinatorLayout.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
                    int boundsLeft = childBounds.left;
                    childBounds.left = lastWindowInsets.getLeftInset() + boundsLeft;
                    childBounds.right -= lastWindowInsets.getRightInset();
                }
            }
            int layoutGravity = layoutParams.c;
            // A layout gravity of 0 falls back to top-start.
            int gravity = layoutGravity == 0 ? 8388659 : layoutGravity;
            Rect layoutBounds = this.layoutBounds;
            Gravity.apply(gravity, view.getMeasuredWidth(), view.getMeasuredHeight(), childBounds, layoutBounds, layoutDirection);
            if (this.maxOffset != 0) {
                float ratio = getOverlapRatio(header);
                int offset = this.maxOffset;
                // Example: with maxOffset 40 and ratio 0.5 the child moves up 20 px. The clamp
                // keeps the shift between 0 and maxOffset whatever ratio a subclass returns.
                overlap = MathHelper.clamp((int) (ratio * offset), 0, offset);
            }
            view.layout(layoutBounds.left, layoutBounds.top - overlap, layoutBounds.right, layoutBounds.bottom - overlap);
            // Measured before the overlap shift, so it holds the gravity gap below the header, not
            // the final position.
            this.dependencyOffset = layoutBounds.top - header.getBottom();
        } else {
            // With no header the child gets the default layout and no recorded offset.
            coordinatorLayout.onLayoutChild(view, layoutDirection);
            this.dependencyOffset = 0;
        }
    }

    /**
     * Returning null makes both measuring and layout fall back to the defaults.
     */
    public abstract AppBarLayout findHeader(List views);

    public int getHeaderHeight(@NonNull View view) {
        return view.getMeasuredHeight();
    }

    public float getOverlapRatio(View view) {
        return 1.0f;
    }
}
