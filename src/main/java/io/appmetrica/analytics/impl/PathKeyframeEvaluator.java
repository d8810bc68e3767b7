/*
 * Evaluates a point-valued keyframe animation along a path, returning the point at fraction f of
 * the path's length. A value callback wins when it yields a value, and a keyframe with no path
 * returns its start value. Fractions outside 0 to 1 extrapolate along the end tangent. The
 * returned PointF and the scratch arrays are reused on every call, and the PathMeasure is reloaded
 * only when the keyframe changes.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathKeyframeEvaluator extends KeyframeAnimation {
    public final PointF point;
    public final float[] pos;
    public final float[] tan;
    public final PathMeasure pathMeasure;

    public PathKeyframe lastPath;

    public PathKeyframeEvaluator(ArrayList arrayList) {
        super(arrayList);
        this.point = new PointF();
        this.pos = new float[2];
        this.tan = new float[2];
        this.pathMeasure = new PathMeasure();
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path q = pathKeyframe.path;
        ValueCallback valueCallback = this.valueCallback;
        // The callback is asked only when the keyframe has an end frame. A null answer falls
        // through to path evaluation.
        if (valueCallback != null && keyframe.endFrame != null) {
            float endFrame = pathKeyframe.endFrame;
            PointF startValue = pathKeyframe.startValue;
            PointF endValue = pathKeyframe.endValue;
            float interpolatedProgress = getInterpolatedProgress();
            float progress = this.progress;
            PointF value = (PointF) valueCallback.getValueInternal(pathKeyframe.startFrame, endFrame, startValue, endValue, interpolatedProgress, f, progress);
            if (value != null) {
                return value;
            }
        }
        if (q == null) {
            return (PointF) keyframe.startValue;
        }
        // Reloading is skipped while the same keyframe is evaluated repeatedly, since setPath
        // measures the whole path again.
        if (this.lastPath != pathKeyframe) {
            this.pathMeasure.setPath(q, false);
            this.lastPath = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        float length = pathMeasure.getLength();
        // Example: a path of length 200 at f = 0.25 gives distance 50, and f = 1.1 gives 220.
        float distance = f * length;
        float[] position = this.pos;
        float[] tangent = this.tan;
        // getPosTan clamps the distance to the path, so an out-of-range distance yields the
        // position and unit tangent at the nearest end.
        pathMeasure.getPosTan(distance, position, tangent);
        PointF pointF = this.point;
        pointF.set(position[0], position[1]);
        // Past either end, the point moves along that end's tangent by the overshoot. Distance 220
        // on length 200 moves 20 units forward, and distance -10 moves 10 units back.
        if (distance < 0.0f) {
            pointF.offset(tangent[0] * distance, tangent[1] * distance);
        } else if (distance > length) {
            pointF.offset(tangent[0] * (distance - length), tangent[1] * (distance - length));
        }
        // Every call returns the same shared instance, so a caller that keeps the point past the
        // next call must copy it.
        return pointF;
    }
}
