/*
 * Defers an error report: run looks up the reporter through ConfigInitializer3 when it runs, not
 * at construction, then passes it the stored message and throwable.
 */
package io.appmetrica.analytics.impl;

public final class ErrorReportRunnable implements Runnable {
    public final String message;
    public final ConfigInitializer3 reporter;
    public final Throwable throwable;

    public ErrorReportRunnable(ConfigInitializer3 configInitializer3, String str, Throwable th) {
        this.reporter = configInitializer3;
        this.message = str;
        this.throwable = th;
    }

    @Override // java.lang.Runnable
    public void run() {
        ConfigInitializer3.getReporter(this.reporter).reportError(this.message, this.throwable);
    }
}
