/*
 * CoordinatorLayout behavior that lets the user drag a view vertically and fling it, moving it by
 * a top offset between minus its height and zero. onInterceptTouchEvent decides on a down whether
 * a drag starts and claims the gesture once a move passes the touch slop. onTouchEvent then
 * scrolls on moves and starts an OverScroller fling on release. FlingRunnable drives the fling
 * frame by frame, reposting itself until the scroller stops and then calling onFlingFinished. Drag
 * state, active pointer, last y and the velocity tracker are shared across these calls.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ViewFlingBehavior<V extends View> extends BaseViewBehavior<V> {
    public FlingRunnable flingRunnable;
    public OverScroller scroller;
    public boolean isBeingDragged;
    /**
     * -1 means no pointer is tracked; it is set on a draggable down and cleared when the gesture
     * ends.
     */
    public int activePointerId = -1;
    public int lastMotionY;
    /**
     * -1 until the first intercepted event reads the scaled touch slop from ViewConfiguration.
     */
    public int touchSlop = -1;
    public VelocityTracker velocityTracker;

    public ViewFlingBehavior() {
    }

    /**
     * onTouchEvent uses this as the lower bound of a drag, with 0 as the upper bound.
     */
    public int getMinOffset(@NonNull V view) {
        return -view.getHeight();
    }

    public int getMaxOffset(@NonNull V view) {
        return view.getHeight();
    }

    public void onFlingFinished(CoordinatorLayout coordinatorLayout, V view) {
    }

    public int clampAndScroll(CoordinatorLayout coordinatorLayout, V view, int newOffset, int minOffset, int maxOffset) {
        int topOffset = getTopOffset();
        // Nothing moves when the lower bound is 0 or the current offset already lies outside the
        // range, and the caller gets 0 pixels consumed.
        if (minOffset == 0 || topOffset < minOffset || topOffset > maxOffset) {
            return 0;
        }
        int clamped = C40Encoder.clampInt(newOffset, minOffset, maxOffset);
        if (topOffset == clamped) {
            return 0;
        }
        if (this.viewOffsetHelper != null) {
            this.viewOffsetHelper.setTopAndBottomOffset(clamped);
        } else {
            this.offset = clamped;
        }
        // Returns the distance moved, old minus new: from -20, asking for -150 within [-100, 0]
        // sets the offset to -100 and returns 80.
        return topOffset - clamped;
    }

    public final void scrollTo(CoordinatorLayout coordinatorLayout, View view, int newOffset) {
        // Full int bounds mean no clamping, so the fling step can place the scroller's current
        // position directly.
        clampAndScroll(coordinatorLayout, (V) view, newOffset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    /**
     * Returns false by default, so no drag starts unless a subclass overrides it.
     */
    public boolean canDragView(V view) {
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V view, @NonNull MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE: while dragging, a move larger than the slop claims the gesture;
        // with slop 8, last y 100 and y 110, the 10 pixel move is claimed and 110 becomes the
        // reference.
        if (motionEvent.getActionMasked() == 2 && this.isBeingDragged) {
            int pointerId = this.activePointerId;
            if (pointerId == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(pointerId);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
                this.lastMotionY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN, which resets the pointer and starts a drag only for a draggable
        // view touched inside its bounds.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            this.isBeingDragged = canDragView(view) && coordinatorLayout.isPointInChildBounds(view, x, y);
            if (this.isBeingDragged) {
                this.lastMotionY = y;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A down during a running fling stops it and claims the gesture at once, so the
                // user catches the moving view.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Each event reaching this point is fed to the tracker when one exists, so release
        // velocity covers the whole gesture.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
            return false;
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V view, @NonNull MotionEvent motionEvent) {
        boolean flung = false;
        int actionMasked = motionEvent.getActionMasked();
        // Action codes: 1 is ACTION_UP, 2 ACTION_MOVE, 3 ACTION_CANCEL and 6 ACTION_POINTER_UP.
        if (actionMasked != 1) {
            if (actionMasked != 2) {
                if (actionMasked == 6) {
                    int actionIndex = motionEvent.getActionIndex();
                    // When index 0 lifts, the pointer at index 1 takes over, otherwise index 0
                    // does; its y, rounded by adding 0.5, becomes the new reference so the next
                    // move does not jump.
                    int newPointerIndex = actionIndex == 0 ? 1 : 0;
                    this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                    this.lastMotionY = (int) (motionEvent.getY(newPointerIndex) + 0.5f);
                }
            } else {
                int findPointerIndex = motionEvent.findPointerIndex(this.activePointerId);
                if (findPointerIndex == -1) {
                    return false;
                }
                int y = (int) motionEvent.getY(findPointerIndex);
                // dy is positive when the finger moves up: last y 200 and y 180 give dy 20, so an
                // offset of -10 is asked to become -30, kept between minus the view height and 0.
                int dy = this.lastMotionY - y;
                this.lastMotionY = y;
                int minOffset = getMinOffset(view);
                clampAndScroll(coordinatorLayout, view, getTopAndBottomOffset() - dy, minOffset, 0);
            }
        } else {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.addMovement(motionEvent);
                // Velocity in pixels per second, read for the active pointer before the tracker is
                // released further down.
                this.velocityTracker.computeCurrentVelocity(1000);
                float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                // The fling runs from the current offset over a y range from minus getMaxOffset up
                // to 0, matching the drag range while both bounds use the view height.
                int maxOffset = -getMaxOffset(view);
                // Any fling still posted is removed first, so only one runnable drives the
                // scroller.
                if (this.flingRunnable != null) {
                    view.removeCallbacks(this.flingRunnable);
                    this.flingRunnable = null;
                }
                if (this.scroller == null) {
                    this.scroller = new OverScroller(view.getContext());
                }
                this.scroller.fling(0, getTopOffset(), 0, Math.round(yVelocity), 0, 0, maxOffset, 0);
                // If the scroller is already finished on its first step, onFlingFinished is called
                // straight away instead of posting a frame.
                if (this.scroller.computeScrollOffset()) {
                    FlingRunnable flingRunnable = new FlingRunnable(coordinatorLayout, view);
                    this.flingRunnable = flingRunnable;
                    WeakHashMap<View, ViewAnimatorCompat> viewAnimators = ViewCompatSupport.viewAnimators;
                    view.postOnAnimation(flingRunnable);
                } else {
                    onFlingFinished(coordinatorLayout, view);
                }
                // A release with a tracker counts as handled even though the view is about to be
                // unmarked as dragged.
                flung = true;
            }
        }
        // Drag state is only reset when the gesture ends (up or cancel)
        if (actionMasked == 1 || actionMasked == 3) {
            this.isBeingDragged = false;
            this.activePointerId = -1;
            VelocityTracker velocityTracker2 = this.velocityTracker;
            if (velocityTracker2 != null) {
                velocityTracker2.recycle();
                this.velocityTracker = null;
            }
        }
        // On up and cancel the tracker has just been recycled and set to null, so only other
        // actions are recorded here.
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        return this.isBeingDragged || flung;
    }

    public ViewFlingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Per-frame fling step bound to this behavior's scroller; it returns silently if the view or
     * scroller is null.
     */
    public final class FlingRunnable implements Runnable {
        public final CoordinatorLayout parent;
        public final V view;

        public FlingRunnable(CoordinatorLayout coordinatorLayout, V view) {
            this.parent = coordinatorLayout;
            this.view = view;
        }

        @Override
        public final void run() {
            OverScroller overScroller;
            View view = this.view;
            if (view == null || (overScroller = ViewFlingBehavior.this.scroller) == null) {
                return;
            }
            // computeScrollOffset advances the animation; while it runs, the view is moved to the
            // current y and the runnable is posted again for the next frame.
            if (overScroller.computeScrollOffset()) {
                ViewFlingBehavior.this.scrollTo(this.parent, view, ViewFlingBehavior.this.scroller.getCurrY());
                WeakHashMap<View, ViewAnimatorCompat> viewAnimators = ViewCompatSupport.viewAnimators;
                view.postOnAnimation(this);
            } else {
                ViewFlingBehavior.this.onFlingFinished(this.parent, (V) view);
            }
        }
    }
}
