/*
 * Computes fling and fixed-length scroll parameters for two-axis motion, from display density and
 * scroll friction read at construction. fling derives duration and travel distance from launch
 * speed with a logarithmic deceleration model, splits the distance by velocity direction and
 * clamps the end point to 0..max per axis. With flywheel on it first adds a still-running motion
 * that points the same way. startScroll records a plain offset and duration. Both set finished
 * false and stamp startTime; mode becomes 1 or 0, which the next fling reads to choose how to
 * estimate the ongoing speed.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class FlingScroller {
    /**
     * About 2.358, since ln 0.78 ≈ -0.2485 and ln 0.9 ≈ -0.1054; fling uses this value, and this
     * value minus one, as exponents.
     */
    public static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    /**
     * Curve tables with one entry per hundredth, indices 0 to 100, filled once by the static
     * initializer.
     */
    public static final float[] SPLINE_POSITION = new float[101];
    public static final float[] SPLINE_TIME = new float[101];
    public int mode;
    public int startX;
    public int startY;
    public int finalX;
    public int finalY;
    public int maxX;
    public int maxY;
    public int currX;
    public int currY;
    public long startTime;
    public int duration;
    public float durationReciprocal;
    public float deltaX;
    public float deltaY;
    public float velocity;
    public float currVelocity;
    public int distance;
    public final float friction = ViewConfiguration.getScrollFriction();
    public boolean finished = true;
    public final Interpolator interpolator;
    /**
     * Density × 160 × 386.0878 × scroll friction; only the flywheel speed estimate for a running
     * startScroll uses it.
     */
    public final float decelerationScale;
    public final boolean flywheel;
    /**
     * The same product with 0.84 in place of friction; fling multiplies friction back in to get
     * the coefficient of its log model.
     */
    public final float referenceDeceleration;

    // Precomputes the position and time splines by bisection.
    static {
        // xMin and yMin are never reset, so each search starts at the previous root; this holds
        // because both curves rise steadily from 0 at 0 to 1 at 1.
        float xMin = 0.0F;
        int i = 0;
        float yMin = 0.0F;
        outer:
        while (i < 100) {
            // Target for entry i, e.g. 0.5 at i = 50; bisection halves the interval until tx is
            // within 1e-05 of it.
            float alpha = i / 100.0F;
            float xMax = 1.0F;
            while (true) {
                float x = (xMax - xMin) / 2.0F + xMin;
                float oneMinusX = 1.0F - x;
                float coef = x * 3.0F * oneMinusX;
                float cube = x * x * x;
                float tx = (x * 0.35000002F + oneMinusX * 0.175F) * coef + cube;
                if (Math.abs(tx - alpha) < 1e-05) {
                    // The position table takes the other curve at the x just found; the time table
                    // below swaps the two curves' roles.
                    SPLINE_POSITION[i] = (oneMinusX * 0.5F + x) * coef + cube;
                    float yMax = 1.0F;
                    while (true) {
                        float y = (yMax - yMin) / 2.0F + yMin;
                        float oneMinusY = 1.0F - y;
                        float coefY = y * 3.0F * oneMinusY;
                        float cubeY = y * y * y;
                        float dy = (oneMinusY * 0.5F + y) * coefY + cubeY;
                        if (Math.abs(dy - alpha) < 1e-05) {
                            SPLINE_TIME[i] = (y * 0.35000002F + oneMinusY * 0.175F) * coefY + cubeY;
                            i++;
                            continue outer;
                        }
                        if (dy > alpha) {
                            yMax = y;
                            continue;
                        }
                        yMin = y;
                    }
                }
                if (tx > alpha) {
                    xMax = x;
                    continue;
                }
                xMin = x;
            }
        }
        // The loop stops at 99, so the last entries are set to 1, the value both curves reach at
        // 1.
        SPLINE_TIME[100] = 1.0F;
        SPLINE_POSITION[100] = 1.0F;
    }

    public FlingScroller(Context context, DecelerateInterpolator interpolator, boolean flywheel) {
        // A null interpolator falls back to ViscousInterpolator.
        if (interpolator == null) {
            this.interpolator = new ViscousInterpolator();
        } else {
            this.interpolator = interpolator;
        }
        // Density 2 gives 320, and referenceDeceleration then becomes about 320 × 386.0878 × 0.84
        // ≈ 103,780.
        float ppi = context.getResources().getDisplayMetrics().density * 160.0F;
        this.decelerationScale = ppi * 386.0878F * ViewConfiguration.getScrollFriction();
        this.flywheel = flywheel;
        this.referenceDeceleration = ppi * 386.0878F * 0.84F;
    }

    public final void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
        // With flywheel on, a fling in the same direction adds to the current velocity.
        if (flywheel && !finished) {
            // A running fling reuses currVelocity, and a running startScroll estimates speed
            // linearly from the ms elapsed since startTime.
            float oldVelocity;
            if (mode == 1) {
                oldVelocity = this.currVelocity;
            } else {
                float velocity = this.velocity;
                float elapsed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);
                oldVelocity = velocity - decelerationScale * elapsed / 2000.0F;
            }
            float dx = finalX - this.startX;
            float dy = this.finalY - this.startY;
            // If start and final coincide, hyp is 0 and both components become NaN, so the sign
            // checks fail and nothing is added.
            float hyp = (float) Math.hypot(dx, dy);
            float oldVelocityX = dx / hyp * oldVelocity;
            float oldVelocityY = dy / hyp * oldVelocity;
            float newVelocityX = velocityX;
            // Speeds are summed only when both axes keep their sign, with zero as its own sign;
            // e.g. old (300, 0) plus new (500, 0) gives (800, 0).
            if (Math.signum(newVelocityX) == Math.signum(oldVelocityX)) {
                float newVelocityY = velocityY;
                if (Math.signum(newVelocityY) == Math.signum(oldVelocityY)) {
                    velocityX = (int) (newVelocityX + oldVelocityX);
                    velocityY = (int) (newVelocityY + oldVelocityY);
                }
            }
        }
        this.mode = 1;
        this.finished = false;
        // A vector length is never negative, so signum(velocity) below is 1 or 0.
        float velocity = (float) Math.hypot(velocityX, velocityY);
        this.velocity = velocity;
        double log = Math.log(Math.abs(velocity) * 0.35F / (friction * referenceDeceleration));
        double decelerationRate = DECELERATION_RATE;
        double decelerationRateMinusOne = decelerationRate - 1.0;
        // Zero speed makes the log negative infinity, so duration and distance both come out 0.
        this.duration = (int) (Math.exp(log / decelerationRateMinusOne) * 1000.0);
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // Unit direction of the launch, e.g. (300, 400) has speed 500 and gives 0.6 and 0.8; zero
        // speed uses 1 to avoid dividing.
        float coeffX = velocity == 0.0F ? 1.0F : velocityX / velocity;
        float coeffY = velocity != 0.0F ? velocityY / velocity : 1.0F;
        double splineLog = Math.log(Math.abs(velocity) * 0.35F / (friction * referenceDeceleration));
        double physicalCoeff = friction * referenceDeceleration;
        double totalDistance = Math.exp(decelerationRate / decelerationRateMinusOne * splineLog) * physicalCoeff;
        this.distance = (int) (Math.signum(velocity) * totalDistance);
        this.maxX = maxX;
        this.maxY = maxY;
        // Clamped by min, then max, so a negative max still yields 0; startX 100, coeffX 0.6,
        // distance 1000, maxX 500 give min(700, 500) = 500.
        this.finalX = Math.max(Math.min(startX + (int) Math.round(coeffX * totalDistance), this.maxX), 0);
        this.finalY = Math.max(Math.min((int) Math.round(totalDistance * coeffY) + startY, this.maxY), 0);
    }

    /**
     * Moves from origin 0, 0 by dx, dy with no clamping to maxX or maxY.
     */
    public final void startScroll(int dx, int dy, int duration) {
        this.mode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = 0;
        this.startY = 0;
        this.finalX = dx;
        this.finalY = dy;
        this.deltaX = dx;
        this.deltaY = dy;
        // A duration of 0 gives an infinite reciprocal under float division.
        this.durationReciprocal = 1.0F / this.duration;
    }

    /**
     * Curve that accelerates over the first eighth of the input, then approaches its end
     * exponentially, rescaled so input 1 lands near 1.
     */
    public static final class ViscousInterpolator implements Interpolator {
        /**
         * viscousFluid(1) ≈ 0.99942, so this factor is about 1.00058.
         */
        public static final float VISCOUS_NORMALIZE = 1.0F / viscousFluid(1.0F);
        /**
         * Zero apart from float rounding; adding it pins the output for input 1 to 1.
         */
        public static final float VISCOUS_OFFSET = 1.0F - viscousFluid(1.0F) * VISCOUS_NORMALIZE;

        public static float viscousFluid(float x) {
            float scaled = x * 8.0F;
            // The branches meet at scaled 1, where both give about 0.36788.
            return scaled < 1.0F ? scaled - (1.0F - (float) Math.exp(-scaled))
                    : (1.0F - (float) Math.exp(1.0F - scaled)) * 0.63212055F + 0.36787945F;
        }

        @Override
        public final float getInterpolation(float input) {
            float normalize = VISCOUS_NORMALIZE;
            float interpolated = viscousFluid(input) * normalize;
            // Input 0 yields 0 and skips the offset, so only positive results are shifted.
            return interpolated > 0.0F ? interpolated + VISCOUS_OFFSET : interpolated;
        }
    }
}
