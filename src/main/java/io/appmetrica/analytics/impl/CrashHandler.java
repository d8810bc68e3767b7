/*
 * Uncaught-exception handler that builds a crash report and passes it to a reporter. On a crash it
 * sets handlingCrash and captures the crashed thread. It collects stack traces of other threads
 * through the collector, puts the collector's own thread first when that thread is not the crashed
 * one, adds the process name and calls reportCrash. A failure anywhere in this work is logged, not
 * rethrown.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreutils.internal.logger.LoggerStorage;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Static, so every handler shares it. It is set to true when handling starts and nothing here
     * resets it.
     */
    public static final AtomicBoolean handlingCrash = new AtomicBoolean(false);
    public final CrashReporter reporter;
    public final ProcessNameHelper environmentSource;
    public final ThreadInfoFactory stackBuilder;
    public final ThreadStackCollector threadResolver;

    public CrashHandler(ListenerRegistry2 registry) {
        reporter = registry;
        environmentSource = ServiceLocator.getInstance().getProcessNameHelper();
        stackBuilder = new ThreadInfoFactory();
        threadResolver = new ThreadStackCollector();
    }


    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        try {
            handlingCrash.set(true);
            CrashReporter reporter = this.reporter;
            ThreadInfoFactory throwableParser = stackBuilder;
            ThreadInfo crashedThread = throwableParser.create(thread);
            ThreadStackCollector threadStackTraces = threadResolver;
            Thread crashReportsThread = threadStackTraces.collector.getThread();
            ArrayList threads = threadStackTraces.collectStackTraces(crashReportsThread, thread);
            // When the crash is on another thread, the collector's thread is added separately at
            // index 0. Its stack comes from the collector, or from the live thread if that is
            // null, and stays null if a SecurityException is thrown.
            if (thread != crashReportsThread) {
                StackTraceElement[] stackTrace = null;
                try {
                    stackTrace = threadStackTraces.collector.getStackTrace();
                    if (stackTrace == null) {
                        stackTrace = crashReportsThread.getStackTrace();
                    }
                } catch (SecurityException ignored) {
                }
                ThreadInfo threadInfo = (ThreadInfo) threadStackTraces.reportFactory.apply(crashReportsThread, stackTrace);
                threads.add(0, threadInfo);
            }
            String processName = environmentSource.getProcessName();
            reporter.reportCrash(throwable, new CrashReport(crashedThread, threads, processName));
        } catch (Throwable error) {
            LoggerStorage.getMainPublicOrAnonymousLogger().error(error, error.getMessage());
        }
    }
}
