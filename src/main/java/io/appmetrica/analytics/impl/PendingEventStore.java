/*
 * Collects delayed executions in insertion order, each stamped with the current time from the
 * global clock and with the requested timepoint. addEvent is synchronized so concurrent adds do
 * not interleave on the set.
 */
package io.appmetrica.analytics.impl;

import java.util.LinkedHashSet;

public final class PendingEventStore {

    public final LinkedHashSet pendingEvents;

    public PendingEventStore() {
        pendingEvents = new LinkedHashSet();
    }

    public final synchronized void addEvent(ExecutionOwner owner, long timepoint) {

        final DelayedExecution delayedExecution =
                new DelayedExecution(owner, GlobalServiceLocator.getInstance().clock.now(), timepoint);
        // The LinkedHashSet keeps first-insertion order and ignores an entry equal to one already
        // stored, as judged by DelayedExecution's equals.
        pendingEvents.add(delayedExecution);
    }

}
