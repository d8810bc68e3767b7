/*
 * Pairs an int key with an empty HashMap made per instance; the annotation silences the lint hint
 * that suggests SparseArray instead.
 */
package io.appmetrica.analytics.impl;

import android.annotation.SuppressLint;

import java.util.HashMap;

public final class l42 {

    public final int a;

    public final HashMap b;

    @SuppressLint({"UseSparseArrays"})
    public l42(int key) {
        this.a = key;
        this.b = new HashMap<>();
    }
}
