/*
 * Queued service task that, when run, forwards an activity's saved instance state to the service
 * held by the outer service caller, along with activity info built from the activity and the
 * task's timestamp.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStateSaveTask extends ServiceCaller.ServiceTask {

    public final Activity activity;
    public final ActivityState activityState;
    public final ServiceCaller.ActivityCaller caller;

    public ActivityStateSaveTask(ServiceCaller.ActivityCaller activityCaller, Activity activity, ActivityState activityState) {
        // Qualified super call: ServiceTask is an inner class of the service caller, so each task
        // must be bound to the caller instance reached through the activity caller.
        activityCaller.outer.super(true);
        this.activity = activity;
        this.activityState = activityState;
        this.caller = activityCaller;
    }

    @Override // io.appmetrica.analytics.impl.ServiceCaller.ServiceTask
    public final void execute() throws RemoteException {
        // The service is read when the task runs, not when it is built, and is checked for null
        // before use.
        MetricaService metricaService = this.caller.outer.service;
        Preconditions2.checkNotNull(metricaService);
        metricaService.onActivitySaveInstanceStateByScionActivityInfo(ActivityInfo.fromActivity(this.activity), this.activityState, this.timestamp);
    }

}
