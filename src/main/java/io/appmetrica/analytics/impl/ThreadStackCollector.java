/*
 * Builds ThreadReports for live threads, excluding up to two given ones. Threads come from the
 * ThreadCollector, are ordered by ThreadComparator in a TreeMap, are filtered, and are then turned
 * into reports by the report factory.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreapi.internal.backport.BiFunction;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ThreadStackCollector {
    public final ThreadCollector collector;
    public final BiFunction reportFactory;
    public final ProcessNameHelper settings;

    public ThreadStackCollector(ThreadCollector threadCollector, ReportFactoryImpl reportFactoryImpl, ProcessNameHelper processNameHelper) {
        this.collector = threadCollector;
        this.reportFactory = reportFactoryImpl;
        this.settings = processNameHelper;
    }

    /**
     * The default wiring uses DefaultThreadCollector, ReportFactoryImpl and the process name
     * helper from the Environment singleton.
     */
    public ThreadStackCollector() {
        this(new DefaultThreadCollector(), new ReportFactoryImpl(), Environment.getInstance().getProcessNameHelper());
    }

    public final ArrayList collectStackTraces(Thread thread, Thread thread2) {
        ArrayList arrayList = new ArrayList();
        Map collect = null;
        // The list follows ThreadComparator order, and threads that the comparator ranks as equal
        // collapse into one entry.
        TreeMap treeMap = new TreeMap(new ThreadComparator());
        try {
            collect = this.collector.collect();
        } catch (SecurityException unused) {
        }
        if (collect != null) {
            treeMap.putAll(collect);
        }
        if (thread2 != null) {
            // thread2 is dropped from the map here and skipped again in the loop, while thread is
            // skipped only in the loop.
            treeMap.remove(thread2);
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            Thread current = (Thread) entry.getKey();
            // Either argument may be null; a null matches no entry, so no extra thread is skipped.
            if (current != thread && current != thread2) {
                arrayList.add((ThreadReport) this.reportFactory.apply(current, (StackTraceElement[]) entry.getValue()));
            }
        }
        return arrayList;
    }
}
