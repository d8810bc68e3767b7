/*
 * A CornerSize that scales with its bounds: the radius is ratio times the shorter side. For
 * example, a 200 by 100 rect with ratio 0.5 gives 50.
 */
package io.appmetrica.analytics.impl;
import com.google.android.material.shape.CornerSize;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float ratio;

    public RelativeCornerSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float getCornerSize(@NonNull RectF bounds) {
        return Math.min(bounds.width(), bounds.height()) * ratio;
    }

    @Override
    public final boolean equals(Object o) {
        // The ratios are compared with exact float ==. A NaN ratio therefore equals only its own
        // instance.
        return this == o || o instanceof RelativeCornerSize && ratio == (((RelativeCornerSize) o).ratio);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {Float.valueOf(ratio) });
    }
}
