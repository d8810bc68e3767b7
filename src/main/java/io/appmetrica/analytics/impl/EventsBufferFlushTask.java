/*
 * Runnable that, each time it runs, fetches the reporter for the held ConfigInitializer3 and makes
 * it send its buffered events.
 */
package io.appmetrica.analytics.impl;

public final class EventsBufferFlushTask implements Runnable {

    public final ConfigInitializer3 initializer;

    public EventsBufferFlushTask(ConfigInitializer3 configInitializer3) {
        this.initializer = configInitializer3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConfigInitializer3.getReporter(this.initializer).sendEventsBuffer();
    }
}
