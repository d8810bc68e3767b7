/*
 * Reports one activity's resume to the measurement service as a MeasurementClient task. onResumed
 * takes the service from the outer client, requires it to be set, and passes it an ActivityInfo
 * built from the activity together with the task's timestamp.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityResumedCallback extends MeasurementClient.Task {

    public final MeasurementClient.ActivityCallbacks owner;
    public final Activity activity;

    public ActivityResumedCallback(
            MeasurementClient.ActivityCallbacks callbacks,
            Activity activity
    ) {
        // Task is an inner class of MeasurementClient, so it is constructed against the client
        // held by the callbacks; Task decides what the true flag means.
        callbacks.this$0.super(true);

        this.owner = callbacks;
        this.activity = activity;
    }

    @Override
    public final void onResumed() throws RemoteException {
        MeasurementClient outer = owner.this$0;
        MeasurementService analyticsCallbacks = outer.service;
        Preconditions2.checkNotNull(analyticsCallbacks);
        analyticsCallbacks.onActivityResumedByScionActivityInfo(ActivityInfo.fromActivity(activity), timestamp);
    }
}
