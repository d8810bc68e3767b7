/*
 * Marks an activity as resumed in the host's tracker and tells the resume listener, reading both
 * the tracker and the listener from the host when run rather than when built.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;

public final class ActivityResumeTask implements Runnable {
    public final ConfigInitializer3 host;
    public final Activity activity;

    public ActivityResumeTask(ConfigInitializer3 host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    public final void run() {
        ActivityStateTracker tracker = this.host.stateTracker;
        Activity activity = this.activity;
        ResumeListener listener = this.host.getListeners().resumeListener;
        if (activity != null) {
            tracker.activityHolder.set(activity);
        }
        // A null activity skips the holder update but still reaches the transition; the listener
        // fires only when the transition returns true.
        if (tracker.stateMachine.transition(activity, ActivityState.RESUMED)) {
            listener.onResumed(activity);
        }
    }
}
