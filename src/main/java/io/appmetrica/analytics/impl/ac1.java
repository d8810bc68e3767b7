/*
 * An immutable bundle of geometry and settings for one item, built from a vM source. Besides
 * storing its arguments, it derives a string id from the source's hash code. It also builds a list
 * of zeros with one entry per QM label in the source.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ac1 {

    @NonNull
    public final Matrix f;

    @NonNull
    public final aJ.d j;

    @NonNull
    public final String h;

    @NonNull
    public final Rect c;

    @NonNull
    public final ArrayList i;

    @NonNull
    public final jq1 g;
    public final int a;

    public final Kv0.g b;

    /**
     * k starts at -1 and is the only field that can change after construction.
     */
    public int k = -1;
    public final int d;
    public final int e;

    public ac1(@NonNull vM source,
               Kv0.g region,
               @NonNull Rect cropRect,
               int height,
               int width,
               @NonNull Matrix transform,
               @NonNull jq1 completerHolder,
               @NonNull aJ.d config,
               int index) {
        this.a = index;
        this.b = region;
        this.d = height;
        this.e = width;
        this.c = cropRect;
        this.f = transform;
        this.g = completerHolder;
        this.h = String.valueOf(source.hashCode());

        i = new ArrayList();
        List<QM> list = source.a();
        // requireNonNull makes a null label list fail here rather than later inside the loop.
        Objects.requireNonNull(list);
        for (QM label : list) {
            // getClass() makes a null label throw NullPointerException; each label adds one zero,
            // so three labels give [0, 0, 0].
            label.getClass();
            i.add(0);
        }

        this.j = config;
    }
}
