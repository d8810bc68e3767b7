/*
 * Defers reporting one named event until run. run looks up a reporter through
 * EventReporterHost.getReporter with the host's context, API key and reporter config, then reports
 * the stored event name to it.
 */
package io.appmetrica.analytics.impl;

public final class EventReportRunnable implements Runnable {

    public final EventReporterHost owner;
    public final String eventName;

    public EventReportRunnable(EventReporterHost host, String str) {
        this.owner = host;
        this.eventName = str;
    }

    @Override
    public final void run() {
        EventReporterHost host = this.owner;
        EventReporterHost.getReporter(host.context, host.apiKey, host.reporterConfig).reportEvent(this.eventName);
    }
}
