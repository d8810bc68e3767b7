/*
 * Detects a tap made with two or more fingers. It counts pointers as they go down, marks the
 * gesture as moved when any tracked pointer drifts past touchSlop or a finger lands after another
 * has lifted, and on the final ACTION_UP reports the finger count to its listener if the gesture
 * qualifies. It reads the inherited pointerIdList, pointerTracks and gestureDuration after the
 * base analyzeEvent runs, and clears its own state after every ACTION_UP.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import java.util.Iterator;

public final class MultiFingerTapDetector extends GestureDetector2<MultiFingerTapDetector.MultiFingerTapListener> {
    public int pointerCount;
    public boolean pointerUp;
    public boolean hasMoved;
    public float touchSlop;
    public long tapTimeout;

    public MultiFingerTapDetector(Context context, GestureManager manager) {
        super(context, manager);
    }

    @Override // io.appmetrica.analytics.impl.GestureDetector2
    public final boolean analyzeEvent(@NonNull final MotionEvent motionEvent) {
        super.analyzeEvent(motionEvent);
        boolean result = false;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A finger landing after another has already lifted is not one simultaneous tap,
                // so it is treated like movement and blocks the tap.
                if (this.pointerUp) {
                    this.hasMoved = true;
                }
                // Records how many pointers are down after each new one, so a three-finger tap
                // reports 3.
                this.pointerCount = this.pointerIdList.size();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                this.pointerUp = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!this.hasMoved) {
                    boolean anyMoved = false;
                    // Each pointer's drift from its first position is checked per axis; one
                    // pointer beyond touchSlop on either axis is enough, e.g. with slop 8, x
                    // moving from 100 to 109 counts as moved.
                    for (final PointerTrack loc : pointerTracks.values()) {
                        if (Math.abs(loc.lastX - loc.firstX) > this.touchSlop || Math.abs(loc.lastY - loc.firstY) > this.touchSlop) {
                            anyMoved = true;
                            break;
                        }
                        anyMoved = false;
                    }
                    // Once true, hasMoved stays true until reset, because this check is skipped
                    // while it is set.
                    this.hasMoved = anyMoved;
                    break;
                } else {
                    break;
                }
            case MotionEvent.ACTION_UP: {
                // canExecute ignores its argument and always checks gesture type 4 with the base
                // class.
                if (this.canExecute(4)) {
                    result = this.listener.onMultiFingerTap(this, this.pointerCount);
                }
                // Runs after every ACTION_UP, whether or not the tap was reported, so the next
                // gesture starts from zero.
                this.reset();
                break;
            }
        }
        return result;
    }

    @Override // io.appmetrica.analytics.impl.GestureDetector2
    public final boolean canExecute(final int gestureType) {
        // A tap needs more than one finger, no movement, a duration below tapTimeout and base
        // permission for type 4; a single-finger tap never qualifies.
        return this.pointerCount > 1 && !this.hasMoved && this.gestureDuration < this.tapTimeout && super.canExecute(4);
    }

    @Override // io.appmetrica.analytics.impl.GestureDetector2
    public final void reset() {
        this.pointerCount = 0;
        this.hasMoved = false;
        this.pointerUp = false;
    }

    public interface MultiFingerTapListener {
        boolean onMultiFingerTap(@NonNull final MultiFingerTapDetector detector, final int fingerCount);
    }
}
