/*
 * Keyframe animation over two-coordinate PointValue values. interpolateValue needs both ends of
 * the keyframe, lets an installed valueCallback supply the value first, and otherwise interpolates
 * x and y separately into one reused PointValue.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public final class PointFKeyframeAnimation extends KeyframeValueAnimation {
    /**
     * Shared result object that each fallback call overwrites, so a caller must copy any value it
     * keeps across calls.
     */
    public final PointValue reusableValue;

    public PointFKeyframeAnimation(List list) {
        super(list);
        this.reusableValue = new PointValue();
    }

    @Override
    public final Object interpolateValue(AnimationKeyframe keyframe, float keyframeProgress) {
        PointValue value;
        Object startObject = keyframe.startValue;
        // If either end is missing, control falls through to the IllegalStateException at the end.
        if (startObject != null) {
            Object endObject = keyframe.endValue;
            if (endObject != null) {
                PointValue start = (PointValue) startObject;
                PointValue end = (PointValue) endObject;
                KeyframeValueCallback callback = this.valueCallback;
                if (callback != null) {
                    float endFrame = keyframe.endFrame;
                    float currentProgress = getCurrentProgress();
                    float progress = this.progress;
                    value = (PointValue) callback.resolveValue(keyframe.startFrame, endFrame, start, end, keyframeProgress,
                            currentProgress, progress);
                    // A null from the callback means no override, and the per-axis interpolation
                    // below is used instead.
                    if (value != null) {
                        return value;
                    }
                }
                float x = Interpolator2.lerp(start.x, end.x, keyframeProgress);
                float y = Interpolator2.lerp(start.y, end.y, keyframeProgress);
                value = this.reusableValue;
                value.x = x;
                value.y = y;
                return value;
            }
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
