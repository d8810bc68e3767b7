/*
 * Defers one callback: run passes the activity captured at construction to the captured
 * ActivityCallback, so the pair can be handed to any executor or handler.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;

public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final ActivityCallback callback;

    public ActivityRunnable(ActivityCallback activityCallback, Activity activity) {
        this.callback = activityCallback;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.callback.onActivity(this.activity);
    }
}
