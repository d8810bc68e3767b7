/*
 * Base for tasks whose execute() failures are caught in run() and reported to an optional
 * ResultCallback instead of propagating.
 */
package io.appmetrica.analytics.impl;

public abstract class ErrorReportingRunnable implements Runnable {

    public final ResultCallback errorCallback;

    public ErrorReportingRunnable() {
        this.errorCallback = null;
    }

    public ErrorReportingRunnable(ResultCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // With the no-argument constructor the callback is null, so exceptions are swallowed;
            // Errors are not caught and still propagate.
            if (errorCallback != null) {
                errorCallback.onFailure(e);
            }
        }
    }

    public abstract void execute();
}
