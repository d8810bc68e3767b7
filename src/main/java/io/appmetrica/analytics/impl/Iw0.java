/*
 * c30 subclass that wraps an existing Surface and returns it as a kI0 future through Xk0.e.
 */
package io.appmetrica.analytics.impl;

import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

public final class Iw0 extends c30 {
    public final Surface surface;

    public Iw0(@NonNull Surface surface, @NonNull Size size, int i) {
        super(size, i);
        this.surface = surface;
    }

    @Override
    @NonNull
    public final kI0<Surface> f() {
        return Xk0.e(this.surface);
    }

    /**
     * Size and format are left to c30's no-argument constructor.
     */
    public Iw0(@NonNull Surface surface) {
        this.surface = surface;
    }
}
