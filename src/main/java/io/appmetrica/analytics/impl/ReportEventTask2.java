/*
 * Runnable that reports a named event, with its parameter list converted to a map, through the
 * reporter it looks up from the initializer when run. The lookup therefore happens on whichever
 * thread runs the task.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreutils.internal.collection.CollectionUtils;

import java.util.List;

public final class ReportEventTask2 implements Runnable {
    public final ConfigInitializer3 reporter;
    public final String eventName;
    public final List eventParams;

    public ReportEventTask2(ConfigInitializer3 reporter, String eventName, List eventParams) {
        this.reporter = reporter;
        this.eventName = eventName;
        this.eventParams = eventParams;
    }

    @Override
    public final void run() {
        ConfigInitializer3.getReporter(this.reporter).reportEvent(this.eventName, CollectionUtils.getMapFromList(this.eventParams));
    }
}
