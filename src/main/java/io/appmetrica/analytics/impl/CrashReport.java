/*
 * Holds one crash: the affected thread, the process name and the other threads. A null thread list
 * becomes an empty list, and a non-null one goes through CollectionUtils.unmodifiableListCopy.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreutils.internal.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashReport {
    public final List otherThreads;
    public final ThreadInfo affectedThread;
    public final String processName;

    public CrashReport(ThreadInfo thread, ArrayList threads, String processName) {
        affectedThread = thread;
        otherThreads = threads == null ? Collections.emptyList() : CollectionUtils.unmodifiableListCopy(threads);
        this.processName = processName;
    }
}
