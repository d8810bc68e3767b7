/*
 * Redirects a touch gesture from this view to the list of a popup that subclasses supply, once a
 * long press or a drag out of the view starts forwarding. onTouch works as a two-state machine
 * keyed on inLongPress. When not forwarding, ACTION_DOWN arms two delayed tasks, up or cancel
 * clears them, and a move outside the view plus touch slop asks the parent not to intercept and
 * calls onLongPressForward. When forwarding, each event is moved into the popup list's coordinates
 * and handed to it. If the list declines the event, dismissPopup is called. Subclasses supply
 * getPopup and onLongPressForward.
 */
package io.appmetrica.analytics.impl;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class ForwardingTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final int longPressTimeoutMillis;
    public final float touchSlop;
    public final int tapTimeoutMillis;
    /**
     * Scratch buffer reused for both screen-location lookups, so each forwarded event allocates no
     * array.
     */
    public final int[] screenLocation = new int[2];
    public final View view;
    public ForwardingTouchListener.DisallowInterceptRunnable disallowInterceptTask;
    public ForwardingTouchListener.LongPressRunnable longPressTask;
    /**
     * Set on ACTION_DOWN, used to find the pointer's index on moves and passed along with
     * forwarded events; reset to -1 on detach.
     */
    public int activePointerId;
    public boolean inLongPress;

    public ForwardingTouchListener(final View view) {
        super();
        this.view = view;
        this.view.setLongClickable(true);
        // Registers for attach changes so that detaching can clear forwarding state and a pending
        // task.
        this.view.addOnAttachStateChangeListener(this);
        final ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        this.tapTimeoutMillis = ViewConfiguration.getTapTimeout();
        // The long-press task fires midway between the tap timeout and the system long-press
        // timeout. For example, 100 ms and 400 ms give 250 ms.
        this.longPressTimeoutMillis = (this.tapTimeoutMillis + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract PopupMenuHost getPopup();

    public abstract boolean onLongPressForward();

    /**
     * Either task may still be null before the first ACTION_DOWN, so each removal is guarded.
     */
    public final void cancelPendingCallbacks() {
        View view;
        if (this.longPressTask != null) {
            final View view2 = this.view;
            view2.removeCallbacks(((Runnable)this.longPressTask));
        }
        if (this.disallowInterceptTask != null) {
            view = this.view;
            view.removeCallbacks(((Runnable)this.disallowInterceptTask));
        }
    }

    /**
     * onTouch treats a false return as a reason to keep consuming the event, so an override can
     * return false to hold the gesture after dismissal.
     */
    public boolean dismissPopup() {
        final PopupMenuHost popup = this.getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        boolean handled = false;
        final boolean wasInLongPress = this.inLongPress;
        if (wasInLongPress) {
            final PopupMenuHost popup = this.getPopup();
            if (popup != null && popup.isShowing()) {
                final ForwardedListView forwarderView = popup.getListView();
                if (forwarderView != null && forwarderView.isShown()) {
                    // Works on a history-free copy so the original event stays untouched; the copy
                    // is recycled after forwarding.
                    final MotionEvent forwardEvent = MotionEvent.obtainNoHistory(event);
                    final int[] screenLocation = this.screenLocation;
                    // Converts from this view's local coordinates to the list's: add this view's
                    // screen origin, then subtract the list's. For example, view at (100,200),
                    // list at (50,500) and touch at (10,10) give (60,-290).
                    this.view.getLocationOnScreen(screenLocation);
                    forwardEvent.offsetLocation((float)screenLocation[0], (float)screenLocation[1]);
                    forwarderView.getLocationOnScreen(screenLocation);
                    forwardEvent.offsetLocation((float)(-screenLocation[0]), (float)(-screenLocation[1]));
                    final boolean handled2 = forwarderView.onForwardedEvent(forwardEvent, this.activePointerId);
                    forwardEvent.recycle();
                    final int action = event.getActionMasked();
                    // Action 1 is UP and 3 is CANCEL; these end forwarding even when the list
                    // accepted them.
                    if (handled2 && (action != 1 && action != 3)) {
                        handled = true;
                    }
                }
            }
            // The popup is only dismissed when the event was not forwarded to it
            if (!handled && !this.dismissPopup()) {
                handled = true;
            }
        } else {
            final View view = this.view;
            if (view.isEnabled()) {
                final int action = event.getActionMasked();
                // Masked actions: 0 DOWN, 1 UP, 2 MOVE, 3 CANCEL.
                if (action != 0) {
                    if (action != 1) {
                        if (action != 2) {
                            if (action == 3) {
                                this.cancelPendingCallbacks();
                            }
                        } else {
                            final int pointerIndex = event.findPointerIndex(activePointerId);
                            // The tracked pointer may be missing from this event, which gives
                            // index -1; then the move is ignored.
                            if (pointerIndex >= 0) {

                                final float ex = event.getX(pointerIndex);
                                final float ey = event.getY(pointerIndex);
                                final float slop = -this.touchSlop;
                                final int w = view.getRight() - view.getLeft();
                                final int h = view.getBottom() - view.getTop();
                                // Inside means within the view bounds widened by touchSlop on
                                // every side. For example, width 200 and slop 8 accept x from -8
                                // up to just under 208.
                                if (!(ex >= slop && ey >= slop && ex < w + this.touchSlop && ey < h + this.touchSlop)) {
                                    this.cancelPendingCallbacks();
                                    view.getParent().requestDisallowInterceptTouchEvent(true);
                                    handled = this.onLongPressForward();
                                }
                            }
                        }
                    } else {
                        this.cancelPendingCallbacks();
                    }
                } else {
                    // Every DOWN reposts both tasks; the runnables are created once and reused.
                    this.activePointerId = event.getPointerId(0);
                    if (this.disallowInterceptTask == null) {
                        this.disallowInterceptTask = new ForwardingTouchListener.DisallowInterceptRunnable();
                    }
                    view.postDelayed(((Runnable)this.disallowInterceptTask), this.tapTimeoutMillis);
                    if (this.longPressTask == null) {
                        this.longPressTask = new ForwardingTouchListener.LongPressRunnable();
                    }
                    view.postDelayed(((Runnable)this.longPressTask), this.longPressTimeoutMillis);
                }
            }
            // When forwarding starts, a synthetic ACTION_CANCEL is sent to the view so it drops
            // its own pressed or click handling.
            if (handled) {
                final long now = SystemClock.uptimeMillis();
                final MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                this.view.onTouchEvent(e);
                e.recycle();
            }
        }
        // The flag records whether this event started or continued forwarding. The return value
        // also covers the event that ends forwarding, so that event is consumed too.
        this.inLongPress = handled;
        return handled || wasInLongPress;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        // Detaching ends any forwarding and removes the pending disallow-intercept task.
        this.inLongPress = false;
        this.activePointerId = -1;
        if (this.disallowInterceptTask != null) {
            View v = this.view;
            v.removeCallbacks(this.disallowInterceptTask);
        }
    }

    /**
     * Fires after longPressTimeoutMillis. It cancels the pending tasks, and if the view is
     * enabled, not long-clickable and onLongPressForward returns true, it blocks parent
     * interception, cancels the view's own press and turns forwarding on.
     */
    public final class LongPressRunnable implements Runnable {
        @Override
        public final void run() {
            final ForwardingTouchListener listener = ForwardingTouchListener.this;
            listener.cancelPendingCallbacks();
            final View view = listener.view;
            if (view.isEnabled() && !view.isLongClickable()) {
                if (listener.onLongPressForward()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    final long now = SystemClock.uptimeMillis();
                    final MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    view.onTouchEvent(e);
                    e.recycle();
                    listener.inLongPress = true;
                }
            }
        }
    }

    /**
     * Fires after the tap timeout so the parent stops intercepting this gesture; the parent is
     * null once the view is detached.
     */
    public final class DisallowInterceptRunnable implements Runnable {
        @Override
        public final void run() {
            ViewParent parent = ForwardingTouchListener.this.view.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }
}
