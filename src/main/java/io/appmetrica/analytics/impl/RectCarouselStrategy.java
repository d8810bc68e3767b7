/*
 * Abstract set of geometry operations for laying out children of a RecyclerView. Subclasses report
 * edge positions and the layout manager's margin, build and adjust RectF values, and place or
 * offset child views. The int passed to the constructor is stored as-is in strategy; its meaning
 * is not defined here.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RectCarouselStrategy {

    public final int strategy;

    public RectCarouselStrategy(int strategy) {
        this.strategy = strategy;
    }

    public abstract void constrainRect(RectF target, RectF reference, RectF bounds);

    public abstract float getLayoutMargin(RecyclerView.LayoutManager layoutManager);

    public abstract RectF createRect(float x1, float y1, float x2, float y2);

    public abstract int getLeft();

    public abstract int getTop();

    public abstract int getRight();

    public abstract int getBottom();

    public abstract int getStart();

    public abstract int getEnd();

    public abstract void layoutChild(View child, int start, int end);

    public abstract void adjustRect(RectF target, RectF reference, RectF bounds);

    public abstract void offsetChild(View child, Rect bounds, float offset, float delta);
}
