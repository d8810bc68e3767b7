/*
 * When the activity reports ready, the primary activity's members are injected the first time
 * only; the passed ComponentActivity is ignored. The activity's injected flag is set before
 * injection, so later ready calls on the same activity skip it.
 */
package io.appmetrica.analytics.impl;

import androidx.activity.ComponentActivity;

import eu.syvirel.app.ui.primary.PrimaryActivity;

public final class PrimaryActivityCallback implements ActivityReadyListener {

    public final PrimaryActivity activity;

    public PrimaryActivityCallback(PrimaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(ComponentActivity componentActivity) {
        PrimaryActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((PrimaryActivityInjector) activity.generatedComponent()).injectPrimaryActivity(activity);
        }
    }
}
