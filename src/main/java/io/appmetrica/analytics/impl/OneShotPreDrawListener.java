/*
 * Runs an action once, just before the view's next draw, then unregisters itself. register adds it
 * as both a pre-draw listener and an attach-state listener. If the view detaches first, it
 * unregisters without running the action.
 */
package io.appmetrica.analytics.impl;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View view;

    public final Runnable action;
    /**
     * Cached because reattaching the view can give it a new ViewTreeObserver;
     * onViewAttachedToWindow refreshes it.
     */
    public ViewTreeObserver observer;

    public OneShotPreDrawListener(View view, Runnable action) {
        super();
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    @NonNull
    public static void register(@NonNull View view, @NonNull Runnable runnable) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        OneShotPreDrawListener preDrawListener = new OneShotPreDrawListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        view.addOnAttachStateChangeListener(preDrawListener);
    }

    @Override
    public final boolean onPreDraw() {
        // A dead observer cannot remove listeners, so the view's current observer is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull View view) {
        // Keeps the observer from the latest attach so removal later targets the right one.
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull View view) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
