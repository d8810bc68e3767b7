/*
 * Path modifier that rounds the sharp corners of a shape path by an animated radius. The radius
 * animation is added to the layer, and each update invalidates the drawable. smoothPath first
 * counts the output curves, then reuses or rebuilds the cached ShapePath and writes the rounded
 * geometry into it. The returned path is that shared cached instance, so the next call overwrites
 * it.
 */
package io.appmetrica.analytics.impl;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedCornerContent implements PathModifier, KeyframeAnimation.Listener {
    public ShapePath cachedPath;
    public final CompositionDrawable drawable;
    public final KeyframeAnimation<Float, Float> radiusAnimation;

    public RoundedCornerContent(CompositionDrawable drawable, AnimationLayer layer, RoundedCornersSpec spec) {
        this.drawable = drawable;
        this.radiusAnimation = spec.radius.createAnimation();
        layer.addAnimation(this.radiusAnimation);
        this.radiusAnimation.addUpdateListener(this);
    }

    /**
     * Modulo whose result takes the divisor's sign, so indices wrap backwards. Example:
     * floorMod(-1, 5): i3 is 0, the signs differ and 0*5 is not -1, so 0-1 is used and -1 - (-1*5)
     * = 4. A divisor of 0 throws ArithmeticException.
     */
    public static int floorMod(int i, int i2) {
        int i3 = i / i2;
        return i - (((i ^ i2) >= 0 || i3 * i2 == i) ? i3 : i3 - 1) * i2;
    }

    @Override
    public final void onAnimationChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onContentsChanged(List<ContentItem> list, List<ContentItem> list2) {
    }

    @Override
    public final ShapePath smoothPath(ShapePath path) {
        ArrayList curves = path.curves;
        // Paths of two or fewer curves, and a zero radius, come back unchanged, not as the cached
        // copy.
        if (curves.size() <= 2) {
            return path;
        }
        float radius = this.radiusAnimation.getValue().floatValue();
        if (radius == 0.0f) {
            return path;
        }
        // every sharp corner is replaced by two curves
        ArrayList sourceCurves = path.curves;
        boolean closed = path.closed;
        int curveCount = 0;
        for (int i = sourceCurves.size() - 1; i >= 0; i--) {
            CubicCurve curve = (CubicCurve) sourceCurves.get(i);
            CubicCurve previous = (CubicCurve) sourceCurves.get(floorMod(i - 1, sourceCurves.size()));
            // A corner counts as sharp when both adjacent control points sit on its vertex. On an
            // open path the first corner is the initial point, and the two open ends are never
            // rounded.
            PointF vertex = (i == 0 && !closed) ? path.initialPoint : previous.vertex;
            PointF inPoint = (i == 0 && !closed) ? vertex : previous.controlPoint2;
            PointF outPoint = curve.controlPoint1;
            boolean isOpenEnd = !path.closed && (i == 0 || i == sourceCurves.size() - 1);
            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !isOpenEnd) {
                curveCount += 2;
            } else {
                curveCount++;
            }
        }
        ShapePath cached = this.cachedPath;
        // The cache is rebuilt only when the curve count changes. Example: a closed square with
        // four sharp corners needs 8 curves on every call.
        if (cached == null || cached.curves.size() != curveCount) {
            ArrayList<CubicCurve> newCurves = new ArrayList<>(curveCount);
            for (int i = 0; i < curveCount; i++) {
                newCurves.add(new CubicCurve());
            }
            this.cachedPath = new ShapePath(new PointF(0.0f, 0.0f), false, newCurves);
        }
        ShapePath result = this.cachedPath;
        result.closed = closed;
        PointF start = path.initialPoint;
        result.setInitialPoint(start.x, start.y);
        ArrayList targetCurves = result.curves;
        boolean sourceClosed = path.closed;
        int target = 0;
        for (int i = 0; i < curves.size(); i++) {
            CubicCurve curve = (CubicCurve) curves.get(i);
            CubicCurve previous = (CubicCurve) curves.get(floorMod(i - 1, curves.size()));
            CubicCurve beforePrevious = (CubicCurve) curves.get(floorMod(i - 2, curves.size()));
            PointF vertex = (i == 0 && !sourceClosed) ? path.initialPoint : previous.vertex;
            PointF inPoint = (i == 0 && !sourceClosed) ? vertex : previous.controlPoint2;
            PointF outPoint = curve.controlPoint1;
            PointF previousVertex = beforePrevious.vertex;
            boolean isOpenEnd = !path.closed && (i == 0 || i == curves.size() - 1);
            if (inPoint.equals(vertex) && outPoint.equals(vertex) && !isOpenEnd) {
                float vertexX = vertex.x;
                float dxIn = vertexX - previousVertex.x;
                float vertexY = vertex.y;
                float dyIn = vertexY - previousVertex.y;
                PointF nextVertex = curve.vertex;
                float dxOut = nextVertex.x - vertexX;
                float dyOut = nextVertex.y - vertexY;
                float inLength = (float) Math.hypot(dxIn, dyIn);
                float outLength = (float) Math.hypot(dxOut, dyOut);
                // Capped at 0.5 so the arcs of two neighbouring corners cannot overrun each other
                // on a shared edge. Example: radius 10 on a 100 px edge gives 0.1, and radius 80
                // gives 0.5.
                float inFraction = Math.min(radius / inLength, 0.5f);
                float outFraction = Math.min(radius / outLength, 0.5f);
                float x = vertex.x;
                float startX = Interpolation.scaleAndOffset(previousVertex.x, x, inFraction, x);
                float y = vertex.y;
                float startY = Interpolation.scaleAndOffset(previousVertex.y, y, inFraction, y);
                float endX = Interpolation.scaleAndOffset(nextVertex.x, x, outFraction, x);
                float endY = Interpolation.scaleAndOffset(nextVertex.y, y, outFraction, y);
                // Each control point lies 55.19% of the way from its arc endpoint toward the
                // vertex.
                float control1X = startX - ((startX - x) * 0.5519f);
                float control1Y = startY - ((startY - y) * 0.5519f);
                float control2X = endX - ((endX - x) * 0.5519f);
                float control2Y = endY - ((endY - y) * 0.5519f);
                // The previous output curve is made to end at the arc start. floorMod wraps target
                // 0 to the last curve, which closes the loop.
                CubicCurve previousTarget = (CubicCurve) targetCurves.get(floorMod(target - 1, targetCurves.size()));
                CubicCurve current = (CubicCurve) targetCurves.get(target);
                previousTarget.controlPoint2.set(startX, startY);
                previousTarget.vertex.set(startX, startY);
                // When the first corner is rounded, the path's start moves onto the arc.
                if (i == 0) {
                    result.setInitialPoint(startX, startY);
                }
                current.controlPoint1.set(control1X, control1Y);
                // Always present, because every rounded corner was counted as two curves in the
                // first pass.
                CubicCurve next = (CubicCurve) targetCurves.get(target + 1);
                current.controlPoint2.set(control2X, control2Y);
                current.vertex.set(endX, endY);
                next.controlPoint1.set(endX, endY);
                target += 2;
            } else {
                // A corner left sharp copies its control points and vertex unchanged and uses one
                // output curve.
                CubicCurve previousTarget = (CubicCurve) targetCurves.get(floorMod(target - 1, targetCurves.size()));
                CubicCurve current = (CubicCurve) targetCurves.get(target);
                PointF control2 = previous.controlPoint2;
                previousTarget.controlPoint2.set(control2.x, control2.y);
                PointF previousEnd = previous.vertex;
                previousTarget.vertex.set(previousEnd.x, previousEnd.y);
                PointF control1 = curve.controlPoint1;
                current.controlPoint1.set(control1.x, control1.y);
                target++;
            }
        }
        return result;
    }

    @Override
    public final void addListener(AnimationCallback callback) {
        // Callbacks attach to the radius animation, the only animated value here.
        this.radiusAnimation.addCallback(callback);
    }
}
