/*
 * State controller that saves a ReportTaskState by merging it into the current state, wrapping the
 * result in a new snapshot with the shared time and settings providers, and then notifying.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class ReportTaskController extends BaseStateController {

    public ReportTaskController(
            StateStorage storage,
            StateParser parser,
            ReportTaskState defaultState
    ) {
        super(storage, parser, defaultState);
    }

    @Override
    public final void save(@NonNull Object obj) {
        // Arguments that are not a ReportTaskState throw ClassCastException.
        enqueueSave((ReportTaskState) obj);
    }

    /**
     * Holding the instance lock keeps concurrent enqueueSave calls from interleaving their read,
     * merge and set steps.
     */
    public final synchronized void enqueueSave(@NonNull ReportTaskState state) {
        setSnapshot(
                new StateSnapshot(
                        getKey(),
                        ServiceLocator.instance.getTimeProvider(),
                        ServiceLocator.instance.getSettingsProvider(),
                        ((ReportTaskState) getState()).merge(state)
                )
        );
        // Runs after setSnapshot, so the notification follows the stored snapshot.
        notifyChanged();
    }
}
