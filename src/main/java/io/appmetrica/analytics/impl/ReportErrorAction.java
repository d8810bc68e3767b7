/*
 * Carries an error message and a throwable, and passes both to reportError on the
 * InternalErrorReporter it receives; EventSelfReporter queues it through
 * SelfReporterWrapper.execute.
 */
package io.appmetrica.analytics.impl;

public final class ReportErrorAction implements ResultCallback2 {

    public final String message;
    public final Throwable throwable;

    public ReportErrorAction(String str, Throwable th) {
        this.message = str;
        this.throwable = th;
    }

    @Override
    public final void accept(InternalErrorReporter reporter) {
        reporter.reportError(this.message, this.throwable);
    }
}
