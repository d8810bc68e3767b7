/*
 * Builds a corner as one straight cut, not a curve: the path starts at (0, size·scale) and runs a
 * line to (size·scale, 0), so scale 2 and size 10 give a diagonal from (0, 20) to (20, 0).
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class ArcShape extends FragmentResultBridge {
    public final float sweep;

    public ArcShape() {
        super(5);
        this.sweep = -1.0f;
    }

    @Override // io.appmetrica.analytics.impl.FragmentResultBridge
    public final void buildCorner(@NonNull ShapePath path, float scale, float size) {
        path.reset(0.0f, size * scale, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so the end point reduces to (size·scale, 0), apart from
        // floating-point rounding.
        path.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * size * scale), (float) (Math.sin(Math.toRadians(0.0f)) * size * scale));
    }
}
