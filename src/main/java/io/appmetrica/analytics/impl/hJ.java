/*
 * Wraps a camera2 CaptureFailure as a pK; a() returns that same failure.
 */
package io.appmetrica.analytics.impl;

import android.hardware.camera2.CaptureFailure;

import androidx.annotation.NonNull;

public final class hJ extends pK {

    @NonNull
    public final CaptureFailure a;

    public hJ(@NonNull CaptureFailure failure) {
        this.a = failure;
    }

    @Override
    @NonNull
    public final Object a() {
        return this.a;
    }
}
