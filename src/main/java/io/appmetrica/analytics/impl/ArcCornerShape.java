/*
 * Draws a corner as a 90-degree arc from 180 degrees, its size scaled by radius times angle.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class ArcCornerShape extends FragmentResultBridge {

    public ArcCornerShape() {
        super(5);
    }

    @Override
    public final void applyCorner(@NonNull final PathBuilder builder,
                                  final float angle, final float radius) {
        // Radius 8, angle 0.5: box side 8, reset gets (0, 4).
        float diameter = 2 * radius * angle;
        builder.reset(0, radius * angle, 90 + 90, 90);
        builder.addArc(0f, 0f, diameter, diameter, 90 + 90, 90);
    }

    public final float offset = -1;
}
