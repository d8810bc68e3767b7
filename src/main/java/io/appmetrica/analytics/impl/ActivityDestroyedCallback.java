/*
 * A task that, when run, sends an activity-destroyed notification to the measurement service held
 * by the outer client of the given callbacks. It passes the activity's info and the task's
 * timestamp.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityDestroyedCallback extends MeasurementClient.Task {

    public final Activity activity;

    public final MeasurementClient.ActivityCallbacks callbacks;

    public ActivityDestroyedCallback(MeasurementClient.ActivityCallbacks callbacks, Activity activity) {
        // The qualified super call binds this inner Task to the client that owns the callbacks, so
        // execute reads the service from that same client.
        callbacks.outer.super(true);
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public final void execute() throws RemoteException {
        MeasurementService clientFoo = callbacks.outer.service;
        Preconditions2.checkNotNull(clientFoo);
        clientFoo.onActivityDestroyedByScionActivityInfo(ActivityInfo.fromActivity(activity), timestamp);
    }
}
