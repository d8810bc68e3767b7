/*
 * Records each path segment twice: as a ShadowOp that replays onto an android Path, and as a
 * ShadowDrawer that paints a gradient shadow along that edge or corner. lineTo and addArc each
 * append one op and one drawer. Before the drawer, addAngleLine may insert a zero-size arc drawer
 * that fills the turn between the previous heading and the new one. The current point and heading
 * live in lastX, lastY and lastAngle, so segments must be added in path order after reset. Drawers
 * overwrite the renderer's static color and position arrays on each draw.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Builds a path from line and arc operations and keeps a shadow drawer for every segment and turn.
 */
public final class PathBuilder {

    public abstract static class ShadowOp {

        /**
         * Scratch matrix reused on each applyTo to hold the inverse of the original matrix.
         */
        public final Matrix matrix = new Matrix();

        /**
         * Applies its transformation to given path.
         * @param originalMatrix matrix describing original shape of startPath.
         * @param startPath the path which should be transformed.
         */
        public abstract void applyTo(Matrix originalMatrix, Path startPath);
    }

    public abstract static class ShadowDrawer {

        public static final Matrix IDENTITY_MATRIX = new Matrix();
        public final Matrix matrix = new Matrix();

        /**
         * Paints this segment's shadow on the canvas, with necessaryMatrix mapping path
         * coordinates and shadowRadius as the width of the shadow band.
         */
        public abstract void draw(Matrix necessaryMatrix, ShadowRenderer shadowRenderer, int shadowRadius,
                Canvas canvas);
    }

    public static final class ArcOp extends ShadowOp {

        @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
        public final float left;
        @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
        public final float top;
        @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
        public final float right;
        @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
        public final float bottom;
        @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
        public float startAngle;
        @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
        public float sweepAngle;

        /**
         * Shared by every ArcOp and rewritten on each applyTo, so concurrent calls would overwrite
         * each other's bounds.
         */
        public static final RectF TEMP_RECT = new RectF();

        public ArcOp(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }


        @Override
        public final void applyTo(@NonNull Matrix originalMatrix, @NonNull Path startPath) {
            Matrix tempMatrix = this.matrix;
            // The path is mapped back into the op's own coordinates, the arc is appended there,
            // and the original matrix is then applied again, so the stored bounds are read before
            // any transform.
            originalMatrix.invert(tempMatrix);

            startPath.transform(tempMatrix);
            TEMP_RECT.set(left, top, right, bottom);
            // forceMoveTo false joins the arc to the current point with a line instead of starting
            // a new contour.
            startPath.arcTo(TEMP_RECT, startAngle, sweepAngle, false);
            startPath.transform(originalMatrix);
        }
    }

    public static final class ArcDrawer extends ShadowDrawer {

        public final ArcOp op;

        public ArcDrawer(ArcOp arcOp) {
            op = arcOp;
        }

        @Override
        public final void draw(Matrix necessaryMatrix, @NonNull ShadowRenderer shadowRenderer, int shadowRadius,
                @NonNull Canvas canvas) {
            float startAngle = op.startAngle;
            float sweepAngle = op.sweepAngle;

            RectF rect = new RectF(op.left, op.top, op.right, op.bottom);

            // A negative sweep reverses the gradient colors and skips the clipping
            boolean negativeSweep = sweepAngle < 0.0f;
            Path cornerPath = shadowRenderer.cornerPath;
            int[] colors = ShadowRenderer.cornerColors;
            if (negativeSweep) {
                colors[0] = 0;
                colors[1] = shadowRenderer.shadowEndColor;
                colors[2] = shadowRenderer.shadowMiddleColor;
                colors[3] = shadowRenderer.shadowStartColor;
            } else {
                // A positive sweep builds a pie-slice path to exclude later, then grows the rect
                // by shadowRadius on every side; bounds 0..20 with radius 5 become -5..25.
                cornerPath.rewind();
                cornerPath.moveTo(rect.centerX(), rect.centerY());
                cornerPath.arcTo(rect, startAngle, sweepAngle);
                cornerPath.close();
                float inset = -shadowRadius;
                rect.inset(inset, inset);

                colors[0] = 0;
                colors[1] = shadowRenderer.shadowStartColor;
                colors[2] = shadowRenderer.shadowMiddleColor;
                colors[3] = shadowRenderer.shadowEndColor;
            }

            float radius = rect.width() / 2.0f;
            // A rect with no width has no radius and draws nothing; turn arcs from addAngleLine
            // reach this only when shadowRadius is 0.
            if (radius <= 0.0f) {
                return;
            }
            // The shadow starts at this fraction of the radius. A 20-wide arc grown by 5 to width
            // 30 has radius 15, which gives 1 - 5/15 ≈ 0.667, and the middle stop falls halfway to
            // the edge at about 0.833.
            float gradientStart = 1.0f - shadowRadius / radius;
            float[] positions = ShadowRenderer.cornerPositions;
            positions[1] = gradientStart;
            positions[2] = (1.0f - gradientStart) / 2.0f + gradientStart;

            RadialGradient gradient = new RadialGradient(rect.centerX(), rect.centerY(), radius, colors, positions,
                    Shader.TileMode.CLAMP);
            Paint cornerShadowPaint = shadowRenderer.cornerShadowPaint;
            cornerShadowPaint.setShader(gradient);

            canvas.save();
            canvas.concat(necessaryMatrix);
            // Scaling y by height over width stretches the circular gradient to the oval's
            // proportions; a rect 30 wide and 15 tall scales y by 0.5.
            canvas.scale(1.0f, rect.height() / rect.width());
            if (!negativeSweep) {
                // Clipping with DIFFERENCE removes the pie slice, so the shadow is painted only
                // outside the arc's interior.
                canvas.clipPath(cornerPath, Region.Op.DIFFERENCE);
                canvas.drawPath(cornerPath, shadowRenderer.cornerClipPaint);
            }
            // useCenter true draws a wedge from the rect's center, so the radial gradient fills it
            // from the middle outward.
            canvas.drawArc(rect, startAngle, sweepAngle, true, cornerShadowPaint);
            canvas.restore();
        }
    }

    public static final class LineOp extends ShadowOp {
        
        /**
         * Target point of the line, in the op's untransformed coordinates.
         */
        public float x;
        public float y;

        @Override
        public final void applyTo(@NonNull Matrix originalMatrix, @NonNull Path startPath) {

            originalMatrix.invert(matrix);
            startPath.transform(matrix);
            startPath.lineTo(x, y);
            startPath.transform(originalMatrix);

        }
    }

    public static final class LineDrawer extends ShadowDrawer {

        public final LineOp op;
        public final float toX;
        public final float toY;

        /**
         * toX and toY receive the segment's start point, which the builder supplies from its
         * current point when the line is added.
         */
        public LineDrawer(LineOp op, float fromX, float fromY) {
            this.op = op;
            toX = fromX;
            toY = fromY;
        }
        
        @Override
        public final void draw(Matrix necessaryMatrix, @NonNull ShadowRenderer shadowRenderer, int shadowRadius,
                @NonNull Canvas canvas) {
            // The segment's length becomes the width of a rect lying along the x axis from the
            // origin. The matrix then moves the origin to the start point and rotates it to the
            // segment's angle. A segment from (0,0) to (3,4) has length 5.
            float f = op.y - toY;
            float f2 = op.x - toX;
            f = (float) Math.hypot((double) f, (double) f2);
            RectF rect = new RectF(0.0f, 0.0f, f, 0.0f);
            Matrix tempMatrix = this.matrix;
            tempMatrix.set(necessaryMatrix);
            tempMatrix.preTranslate(toX, toY);
            tempMatrix.preRotate(getAngle());

            // Growing the rect down by shadowRadius and then shifting it up by the same amount
            // makes the band span from -shadowRadius to 0, along one side of the line.
            rect.bottom += (float) shadowRadius;
            rect.offset(0.0f, -shadowRadius);

            int[] colors = ShadowRenderer.edgeColors;
            colors[0] = shadowRenderer.shadowEndColor;
            colors[1] = shadowRenderer.shadowMiddleColor;
            colors[2] = shadowRenderer.shadowStartColor;
            Paint edgeShadowPaint = shadowRenderer.edgeShadowPaint;
            // The gradient runs across the band: the end color at its outer edge and the start
            // color at the line.
            edgeShadowPaint.setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, colors,
                    ShadowRenderer.edgePositions, Shader.TileMode.CLAMP));

            canvas.save();
            canvas.concat(tempMatrix);
            canvas.drawRect(rect, edgeShadowPaint);
            canvas.restore();
        }

        /**
         * The arctangent of the slope lies in -90..90 degrees; (0,0) to (3,3) gives 45. A vertical
         * segment divides by zero and gives ±90, and a segment of zero length gives NaN.
         */
        public final float getAngle() {
            return (float) Math.toDegrees(Math.atan((op.y - toY) / (op.x - toX)));
        }

    }

    @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
    public float startX;
    @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
    public float startY;

    @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
    public float lastX;
    @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
    public float lastY;
    /**
     * Heading in degrees at the current point; addAngleLine measures each new heading from it.
     */
    @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
    public float lastAngle;
    /**
     * Set by reset to (startAngle + sweep) modulo 360; the constructor's 270 and 0 give 270.
     */
    @SuppressWarnings("DeprecatedIsStillUsed") @Deprecated
    public float endAngle;

    /**
     * Replayed in insertion order by applyTo; turn arcs are not stored here.
     */
    public final ArrayList<ShadowOp> ops = new ArrayList<>();

    /**
     * Includes the turn arcs from addAngleLine, so it can hold more entries than ops.
     */
    public final ArrayList<ShadowDrawer> drawers = new ArrayList<>();

    public PathBuilder() {
        // Starts at the origin heading 270, the heading lineTo gives a horizontal line, so a first
        // horizontal segment adds no turn arc.
        reset(0, 0, 270, 0);
    }

    public final void reset(float startX, float startY, float startAngle, float sweep) {
        this.startX = startX;
        this.startY = startY;
        lastX = startX;
        lastY = startY;
        lastAngle = startAngle;
        // Java's % keeps the sign of the dividend, so a negative sum stays negative; 300 + 90
        // gives 30.
        endAngle = (startAngle + sweep) % 360f;

        // Clearing both lists discards the earlier path, so each new shape begins with a reset.
        ops.clear();
        drawers.clear();
    }

    public final void lineTo(float x, float y) {

        LineOp lineOp = new LineOp();
        lineOp.x = x;
        lineOp.y = y;
        ops.add(lineOp);
        LineDrawer lineDrawer = new LineDrawer(lineOp, lastX, lastY);
        float angle = 270f + lineDrawer.getAngle();
        float toAngle = 270 + lineDrawer.getAngle();

        addAngleLine(angle);
        drawers.add(lineDrawer);
        lastAngle = toAngle;
        lastX = x;
        lastY = y;
    }

    public final void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcOp arcOp = new ArcOp(left, top, right, bottom);
        arcOp.startAngle = startAngle;
        arcOp.sweepAngle = sweepAngle;
        ops.add(arcOp);
        ArcDrawer drawer = new ArcDrawer(arcOp);
        float endAngle = startAngle + sweepAngle;

        boolean negative = sweepAngle < 0;
        // With a negative sweep both headings are turned by 180 degrees: start 90 with sweep -90
        // gives start heading 270 and end heading 180.
        float realEndAngle = negative ? (180 + endAngle) % 360 : endAngle;
        float realStartAngle = negative ? (180 + startAngle) % 360 : startAngle;
        addAngleLine(realStartAngle);
        drawers.add(drawer);
        lastAngle = realEndAngle;
        // The new current point lies on the oval at the unadjusted endAngle: bounds 0,0,20,20 with
        // endAngle 90 give (10, 20), because y grows downward.
        lastX = (left + right) * 0.5f + (right - left) / 2f * (float) Math.cos(Math.toRadians(endAngle));
        lastY = (top + bottom) * 0.5f + (bottom - top) / 2f * (float) Math.sin(Math.toRadians(endAngle));
    }

    /**
     * Replays only the ops, so turn arcs exist as drawers alone and add nothing to tempStartPath.
     */
    public final void applyTo(Matrix originalMatrix, Path tempStartPath) {
        for (int index = 0, size = ops.size(); index < size; ++index) {
            final ShadowOp op = ops.get(index);
            op.applyTo(originalMatrix, tempStartPath);
        }
    }

    public final void addAngleLine(float toAngle) {
        if (lastAngle == toAngle) {
            return; // nothing to do
        }
        // The turn is measured from lastAngle to toAngle within 0..360: from 350 to 10 it is 20. A
        // turn over 180 adds no arc, but lineTo and addArc still set lastAngle afterwards.
        float betweenAngle = ((toAngle - lastAngle) + 360) % 360;

        if (betweenAngle > 180) {
            return;
        }
        float x = lastX;
        float y = lastY;
        // A zero-size oval at the current point; ArcDrawer grows it by shadowRadius, which gives a
        // round shadow of that radius at the corner.
        ArcOp arcOp = new ArcOp(x, y, x, y);
        arcOp.startAngle = lastAngle;
        arcOp.sweepAngle = betweenAngle;
        ArcDrawer arcDrawer = new ArcDrawer(arcOp);
        drawers.add(arcDrawer);
        lastAngle = toAngle;
    }

}
