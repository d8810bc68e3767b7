package io.appmetrica.analytics.impl;

/**
 * On failure, writes the saved value through the target's set method: into lastReportedAt for kind
 * 0 or lastAttemptAt for kind 1.
 */
public final class ReportFailureListener implements OnFailureListener {
    public final int kind;
    public Object target;
    public long value;

    /**
     * Leaves target null and value 0, so target must be assigned before a failure arrives;
     * otherwise onFailure throws a NullPointerException.
     */
    public ReportFailureListener() {
        this.kind = 0;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                ((ApiEventReporter) this.target).lastReportedAt.set(this.value);
                break;
            default:
                ((UploadTracker) this.target).lastAttemptAt.set(this.value);
                break;
        }
    }

    public ReportFailureListener(UploadTracker target, long value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }
}
