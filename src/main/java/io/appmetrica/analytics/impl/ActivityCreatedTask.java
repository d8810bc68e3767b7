/*
 * Forwards an activity-creation event to the measurement service as a queued task. The constructor
 * captures the callbacks' outer object, the activity and its saved state. execute copies at most
 * the nested screen-service bundle out of the saved state, builds an ActivityInfo from the
 * activity, and calls the service with the task's elapsed timestamp.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ActivityCreatedTask extends MeasurementSdk.Task
{
    public final Bundle savedState;

    public final Activity activity;

    public final MeasurementSdk.LifecycleCallbacks callbacks;

    public ActivityCreatedTask(MeasurementSdk.LifecycleCallbacks callbacks, Bundle bundle, Activity activity)
    {
        // Qualified superclass construction binds the inner Task to the callbacks' outer object,
        // whose service field execute reads later.
        callbacks.outer.super(true);
        this.savedState = bundle;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public final void execute()
            throws RemoteException
    {
        Bundle bundle = this.savedState;
        Bundle bundle2 = null;

        Activity activity = null;

        if (bundle != null)
        {
            // A fresh bundle is passed instead of the saved state itself, so only the
            // screen-service entry can reach the service; a null saved state stays null.
            bundle2 = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service"))
            {
                Object object = this.savedState.get("com.google.app_measurement.screen_service");

                // A value under the key that is not a Bundle is dropped, leaving bundle2 empty but
                // non-null.
                if (object instanceof Bundle)
                {
                    bundle2.putBundle("com.google.app_measurement.screen_service", (Bundle)object);
                }
            }
        }

        MeasurementServiceApi measurementService = this.callbacks.outer.service;
        // execute expects the outer object's service to be set by the time the task runs.
        Preconditions2.checkNotNull(measurementService);

        activity = this.activity;

        ActivityInfo activityInfo = ActivityInfo.fromActivity(activity);

        measurementService.onActivityCreatedByScionActivityInfo(activityInfo, bundle2, this.elapsedTimestamp);
    }
}
