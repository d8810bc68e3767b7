/*
 * Captures an executor and the image values given to the constructor. When d is called with a
 * completer, it passes those values, without the executor, to a new Bv0 and submits that to the
 * executor. d returns the string analyzeImage at once, so the work runs whenever the executor runs
 * it, and any result goes through the completer.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.concurrent.Executor;

/** Runs the image analysis on the given executor and reports through the completer. */
public final class Av0 implements aJ.c {
    public final Cv0 a;
    public final Executor b;
    public final androidx.camera.core.d c;
    public final Matrix d;
    public final androidx.camera.core.d e;
    public final Rect f;
    public final com.appsflyer.internal.q g;

    public Av0(final Cv0 processor, final Executor executor, final androidx.camera.core.d imageProxy, final Matrix transform, final androidx.camera.core.d sourceImage, final Rect cropRect, final com.appsflyer.internal.q metadata) {
        this.a = processor;
        this.b = executor;
        this.c = imageProxy;
        this.d = transform;
        this.e = sourceImage;
        this.f = cropRect;
        this.g = metadata;
    }

    @Override
    public final Object d(final aJ.a completer) {
        this.b.execute(new Bv0(this.a, this.c, this.d, this.e, this.f, this.g, completer));
        return "analyzeImage";
    }
}
