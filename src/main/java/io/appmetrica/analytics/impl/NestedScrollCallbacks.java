/*
 * Declares the callbacks of one nested-scroll exchange, each with a type argument: a start query
 * that returns a boolean, acceptance, pre-scroll with a consumed array, scroll with consumed and
 * unconsumed deltas, and stop.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.annotation.NonNull;

public interface NestedScrollCallbacks {
    void onNestedPreScroll(@NonNull View view, int dx, int dy, @NonNull int[] consumed, int type);

    void onNestedScroll(@NonNull View view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedScrollAccepted(@NonNull View viewChild, @NonNull View target, int axes, int type);

    boolean onStartNestedScroll(@NonNull View viewChild, @NonNull View target, int axes, int type);

    void onStopNestedScroll(@NonNull View target, int type);
}
