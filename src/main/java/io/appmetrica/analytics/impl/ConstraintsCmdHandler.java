/*
 * Bundles a context, a clock source and a start id with a ConstraintsTracker built from the
 * trackers of the given dispatcher's work manager. All state is set once in the constructor and
 * exposed as final fields.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ConstraintsCmdHandler {
    public static final String TAG = AbstractLogger.createTag("ConstraintsCmdHandler");
    public final ConstraintsTracker constraintsTracker;
    public final ClockSource dispatcher;
    public final Context context;
    public final int startId;

    public ConstraintsCmdHandler(@NonNull Context context, ClockSource dispatcher, int startId, @NonNull AlarmDispatcher workSpec) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.startId = startId;
        constraintsTracker = new ConstraintsTracker(workSpec.workManager.trackers);
    }
}
