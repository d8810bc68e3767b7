/*
 * Abstract base for animation controllers: it holds a listener and a list of animators, and
 * subclasses implement start, pause, resume, end, cancel and listener registration.
 */
package io.appmetrica.analytics.impl;

import android.animation.Animator;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public abstract class AnimationController<T extends Animator> {
    public IndicatorDrawable listener;
    public final ArrayList animators = new ArrayList<>();

    /**
     * Fills the list with count new SegmentDrawer.Segment objects, so a count of 0 or less leaves
     * it empty.
     */
    public AnimationController(int count) {
        for (int i = 0; i < count; i++) {
            this.animators.add(new SegmentDrawer.Segment());
        }
    }

    /**
     * Maps progress into a fraction of range, e.g. progress 30, min 10, range 40 gives 0.5; a
     * range of 0 gives Infinity or NaN.
     */
    public static float progressFraction(int progress, int min, int range) {
        return (float) (progress - min) / range;
    }

    public abstract void cancel();

    public abstract void end();

    public abstract void pause();

    public abstract void resume();

    public abstract void addListener(@NonNull AnimationCallback callback);

    public abstract void start();
}
