/*
 * Detects scale gestures in two modes: a multi-finger pinch, and a one-finger double-tap-and-drag
 * zoom anchored at the double-tap point. A GestureDetectorCompat listener sets inDoubleTap and
 * records doubleTapPoint on the double tap's down event. onTouchEvent ends or interrupts that mode
 * on extra pointers, cancel and up. computeScale turns pointer distances into a span and a
 * per-event scaleFactor, which it passes to the ScaleListener. State inherited from the base
 * detector is shared throughout, and resetState zeroes the spans so the next gesture measures from
 * scratch.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.view.GestureDetectorCompat;

import java.util.HashSet;

public final class PinchZoomGesture extends BaseGestureDetector<PinchZoomGesture.ScaleListener> {

    /**
     * These are the flag values this detector passes to canExecute: 1 for a pinch and 15 for
     * double-tap zoom.
     */
    public static final HashSet SUPPORTED_FLAGS = new HashSet();

    static {
        SUPPORTED_FLAGS.add(1);
        SUPPORTED_FLAGS.add(15);
    }

    /**
     * Stays true from a double tap's down event until the mode is cleared; while it is true, the
     * span is measured vertically from doubleTapPoint.
     */
    public boolean inDoubleTap;
    public final GestureDetectorCompat gestureDetector;
    public PointF doubleTapPoint;
    public float sumDx;
    public float sumDy;
    public float currentSpan;
    public float prevSpan;
    public float initialSpan;
    public float spanDelta;
    public float scaleFactor;
    /**
     * At its default of 0 the threshold check always passes, because spanDelta is an absolute
     * value.
     */
    public float minSpanDelta;
    public boolean isScalingDown;

    public PinchZoomGesture(@NonNull Context context, @NonNull GestureConfig gestureConfig) {
        super(context, gestureConfig);
        final GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTapEvent(@NonNull MotionEvent e) {
                // Only the second tap's down event enters double-tap mode; its move and up events
                // are consumed without change.
                switch (e.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        inDoubleTap = true;
                        doubleTapPoint = new PointF(e.getX(), e.getY());
                        break;
                }
                return true;
            }
        };


        this.gestureDetector = new GestureDetectorCompat(context, listener);
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent ev) {
        // The mode flags are updated before the event reaches the base detector and the double-tap
        // detector, and both run on every event because their results are combined with a
        // non-short-circuit or.
        switch (ev.getActionMasked()) {
            // A second finger during double-tap mode marks a running scale as interrupted; if no
            // scale is running, the mode is dropped and the touch is treated as a pinch.
            case android.view.MotionEvent.ACTION_POINTER_DOWN:
                if (inDoubleTap) {
                    if (inProgress) {
                        interrupted = true;
                    } else {
                        inDoubleTap = false;
                    }
                }
                break;
            case android.view.MotionEvent.ACTION_CANCEL:
                if (inDoubleTap) {
                    if (inProgress) {
                        interrupted = true;
                    } else {
                        inDoubleTap = false;
                    }
                }
                break;
            // Lifting the finger ends the mode here only when no scale is running; a running scale
            // keeps the mode until endScale clears it.
            case android.view.MotionEvent.ACTION_UP:
                if (inDoubleTap) {
                    if (!inProgress) {
                        inDoubleTap = false;
                    }
                }
                break;
            default:
                break;
        }

        //Result from built-in detectors
        return super.onTouchEvent(ev) | gestureDetector.onTouchEvent(ev);
    }

    @Override
    public final boolean computeScale() {
        boolean result = false;

        // Double-tap zoom uses a single finger, so a second pointer ends the running scale and
        // reports no change.
        if (inProgress && inDoubleTap) {
            if (pointerIds.size() > 1) {
                endScale();
                return false;
            }
        }

        PointF anchorPint = inDoubleTap ? doubleTapPoint : focalPoint;

        sumDx = 0f;
        sumDy = 0f;
        // Each pointer's distance from the anchor is summed and then doubled. For example, two
        // fingers at x 100 and x 300 around a focal x of 200 give sumDx = (100 + 100) * 2 = 400.
        for (int i = 0; i < pointerIds.size(); i++) {
            sumDx += Math.abs(currentEvent.getX(i) - anchorPint.x);
            sumDy += Math.abs(currentEvent.getY(i) - anchorPint.y);
        }

        sumDx *= 2;
        sumDy *= 2;

        // Double-tap mode uses only vertical movement, so dragging up or down zooms, while a pinch
        // uses the hypotenuse of both sums.
        float span = inDoubleTap ? sumDy : (float) Math.hypot(sumDx, sumDy);

        currentSpan = span;

        // The first nonzero span after resetState becomes the baseline for spanDelta; a span of 0
        // leaves the baseline unset until the next event.
        if (initialSpan == 0f) {
            initialSpan = currentSpan;
        }

        spanDelta = Math.abs(initialSpan - span);

        float scaleCoefficient;
        if (inDoubleTap) {
            boolean isFingersMovingAway = false;
            // The finger counts as moving away when it is above the tap point and the span
            // shrinks, or below the tap point and the span grows.
            if (currentEvent.getY() < doubleTapPoint.y && currentSpan < prevSpan
                    || currentEvent.getY() > doubleTapPoint.y && currentSpan > prevSpan) {
                isFingersMovingAway = true;
            }
            // Double-tap scaling applies half the relative span change. For example, prevSpan 200
            // and currentSpan 240 give 0.5 * |1 - 1.2| = 0.1, so the factor is 1.1 when moving
            // away and 0.9 otherwise.
            final float value = 0.5f * Math.abs(1.0f - currentSpan / prevSpan);
            // When prevSpan is 0, as on the first event after a reset, the value above is infinite
            // or NaN, and this check discards it in favor of a factor of 1.
            if (prevSpan <= 0) {
                scaleCoefficient = 1.0f;
            } else if (isFingersMovingAway) {
                scaleCoefficient = 1.0f + value;
            } else {
                scaleCoefficient = 1.0f - value;
            }
        } else {
            if (prevSpan > 0) {
                // A pinch uses the plain span ratio, so a span of 300 after 200 gives 1.5.
                scaleCoefficient = span / prevSpan;
            } else {
                scaleCoefficient = 1.0f;
            }
        }

        scaleFactor = scaleCoefficient;
        isScalingDown = scaleCoefficient < 1;

        // A running scale reports every event with a positive span. Otherwise a scale begins only
        // when canExecute allows this mode's flag and the span has moved at least minSpanDelta
        // from the baseline.
        if (inProgress && span > 0) {
            result = listener.onScale(this);
        } else {
            if (canExecute(inDoubleTap ? 15 : 1) && spanDelta >= minSpanDelta) {
                boolean handled = listener.onScaleBegin(this);
                if (handled) {
                    // The base is told that a gesture started only when the listener accepts the
                    // begin.
                    gestureStarted();
                }
                result = handled;
            }
        }

        // The span is stored after use, so the next event's factor is relative to this one.
        prevSpan = span;
        return result;
    }

    @Override
    public final int getScaleMode() {
        // Returns 2 only for a running pinch; double-tap zoom and the idle state both return 1.
        return inProgress && !inDoubleTap ? 2 : 1;
    }

    @Override
    public final boolean canHandle() {
        // Beyond the base rule, a touch outside double-tap mode with fewer than two pointers can
        // also be handled.
        return super.canHandle() || !inDoubleTap && pointerIds.size()  < 2;
    }

    @Override
    public final void resetState() {
        // scaleFactor goes back to 1, so no scale is reported until the next computation.
        initialSpan = 0f;
        spanDelta = 0f;
        currentSpan = 0f;
        prevSpan = 0f;
        scaleFactor = 1f;
    }

    @Override
    public final void endScale() {
        // The listener receives the final velocities after the base has ended the scale, and
        // double-tap mode is cleared only after that.
        super.endScale();
        listener.onScaleEnd(this, velocityX, velocityY);
        inDoubleTap = false;
    }

    @Override
    @NonNull
    public final HashSet getSupportedFlags() {
        return SUPPORTED_FLAGS;
    }

    public interface ScaleListener {
        boolean onScale(@NonNull PinchZoomGesture detector);
        boolean onScaleBegin(@NonNull PinchZoomGesture detector);
        void onScaleEnd(@NonNull PinchZoomGesture detector, float fvx, float fvy);
    }

    /**
     * Accepts every begin and ignores updates and the end, so a subclass can override only the
     * callbacks it needs.
     */
    public static class DefaultScaleListener implements ScaleListener {

        @Override
        public boolean onScale(@NonNull PinchZoomGesture detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(@NonNull PinchZoomGesture detector) {
            return true;
        }

        @Override
        public void onScaleEnd(@NonNull PinchZoomGesture detector, float fvx, float fvy) {
        }
    }
}
