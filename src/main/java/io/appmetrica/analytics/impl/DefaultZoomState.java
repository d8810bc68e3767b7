/*
 * Fixed ZoomState that CameraStateProvider returns when zoom is unsupported: index 0, not linear,
 * an empty 0..0 range and a zero ratio.
 */
package io.appmetrica.analytics.impl;

import android.util.Range;
import android.util.Rational;

import androidx.annotation.NonNull;

public final class DefaultZoomState implements ZoomState {
    @Override // io.appmetrica.analytics.impl.ZoomState
    public final int getZoomIndex() {
        return 0;
    }

    @Override // io.appmetrica.analytics.impl.ZoomState
    public final boolean isLinearZoom() {
        return false;
    }

    @Override // io.appmetrica.analytics.impl.ZoomState
    @NonNull
    public final Range<Integer> getZoomRange() {
        // A new Range is built on each call, with lower and upper bounds both 0.
        return new Range<>(0, 0);
    }

    @Override // io.appmetrica.analytics.impl.ZoomState
    @NonNull
    public final Rational getZoomRatio() {
        // Rational.ZERO is the shared 0/1 constant.
        return Rational.ZERO;
    }
}
