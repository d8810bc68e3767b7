/*
 * Holds one animation segment: a start and end value, the frame range they span, and up to three
 * interpolators. getStartProgress and getEndProgress turn that frame range into fractions of the
 * owning composition's frame range, computing each once and caching it in a field that every
 * constructor sets to Float.MIN_VALUE as a not-yet-computed marker. Keyframes built without a
 * composition report 0 and 1, so they cover the whole animation. The end fraction is built on the
 * start fraction, so getEndProgress calls getStartProgress first.
 */
package io.appmetrica.analytics.impl;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

public class Keyframe<T> {
    public final AnimationComposition composition;
    /**
     * Null means the segment runs to the end of the composition, giving an end progress of 1.
     */
    public Float endFrame;
    public float endProgress;
    public PointF endPathPoint;
    public T endValue;
    public int startColorCache = 784923401;
    public int endColorCache = 784923401;
    public float startValueCache = -3.9876458E06F;
    public float endValueCache = -3.9876458E06F;
    public final BaseInterpolator interpolator;
    public final BaseInterpolator secondInterpolator;
    public final BaseInterpolator thirdInterpolator;
    public final float startFrame;
    public float startProgress;
    public PointF startPathPoint;
    public final T startValue;
    /**
     * Example: composition frames 0 to 100, keyframe frames 25 to 50 gives start 0.25 and end 0.25
     * + 25 / 100 = 0.5. Without a composition it returns 1 and caches nothing.
     */
    public final float getEndProgress() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                endProgress = (float) (getStartProgress() + (double) (endFrame - startFrame)
                        / (composition.endFrame - composition.startFrame));
            }
        }

        return endProgress;
    }

    public final float getStartProgress() {
        AnimationComposition composition = this.composition;
        if (composition == null) {
            return 0.0F;
        } else if (startProgress == Float.MIN_VALUE) {
            // If the composition's start and end frames are equal, the float division yields
            // infinity or NaN rather than throwing.
            startProgress = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }

        return startProgress;
    }

    /**
     * Single-interpolator form; the other two interpolators stay null.
     */
    public Keyframe(AnimationComposition composition, T startValue, T endValue, BaseInterpolator interpolator, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.secondInterpolator = null;
        this.thirdInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
    /**
     * True only for keyframes built with no interpolators, such as those from the two value-only
     * constructors.
     */
    public final boolean hasNoInterpolator() {
        return interpolator == null && secondInterpolator == null && thirdInterpolator == null;
    }
    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    /**
     * Split-interpolator form with no end frame, so getEndProgress returns 1 whenever a
     * composition is present.
     */
    public Keyframe(AnimationComposition composition, T startValue, T endValue, BaseInterpolator secondInterpolator, BaseInterpolator thirdInterpolator, float startFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.secondInterpolator = secondInterpolator;
        this.thirdInterpolator = thirdInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(AnimationComposition composition, T startValue, T endValue, BaseInterpolator interpolator, BaseInterpolator secondInterpolator, BaseInterpolator thirdInterpolator, float startFrame, Float endFrame) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.secondInterpolator = secondInterpolator;
        this.thirdInterpolator = thirdInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Constant keyframe: the same start and end value and no composition, so its progress always
     * spans 0 to 1.
     */
    public Keyframe(T value) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.secondInterpolator = null;
        this.thirdInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPathPoint = null;
        this.endPathPoint = null;
        this.composition = null;
        // Unchecked cast: a mismatched T is not caught here, only later where the value is used as
        // its concrete type.
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.secondInterpolator = null;
        this.thirdInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
