/*
 * Drawable whose static helpers compute shadow offset and padding for a rounded shape, adding (1 -
 * cos 45°) times the corner radius, about 0.293 of the radius, when corner padding is requested.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    public static float computeShadowOffset(float size, float cornerRadius, boolean addCornerPadding) {
        return addCornerPadding ? (float) ((1.0d - COS_45) * cornerRadius + size) : size;
    }

    /**
     * Padding uses 1.5 times the size: size 4 and radius 10 give 8.93 with corner padding and 6
     * without, against offsets of 6.93 and 4.
     */
    public static float computeShadowPadding(float size, float cornerRadius, boolean addCornerPadding) {
        if (addCornerPadding) {
            return (float) ((1.0d - COS_45) * cornerRadius + size * 1.5f);
        }
        return size * 1.5f;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
