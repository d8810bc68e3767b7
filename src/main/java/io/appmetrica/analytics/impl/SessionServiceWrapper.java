package io.appmetrica.analytics.impl;

/**
 * Exposes parts of the measurement runtime, each passed through a runtime check first. The
 * scheduler must pass checkStarted before it is flushed. The store, raw info and counter each pass
 * checkInitialized before being returned.
 */
public class SessionServiceWrapper extends ServiceWrapper {
    @Override
    public final void flushSession() {
        WorkerScheduler scheduler = ((MeasurementRuntime) runtime).scheduler;
        MeasurementRuntime.checkStarted(scheduler);
        scheduler.flush();
    }

    public final SessionStore getStore() {
        SessionStore store = ((MeasurementRuntime) runtime).store;
        MeasurementRuntime.checkInitialized(store);
        return store;
    }

    public final RawInfo getRawInfo() {
        RawInfo rawInfo = ((MeasurementRuntime) runtime).rawInfo;
        MeasurementRuntime.checkInitialized(rawInfo);
        return rawInfo;
    }

    public final EventCounter getCounter() {
        EventCounter counter = ((MeasurementRuntime) runtime).counter;
        MeasurementRuntime.checkInitialized(counter);
        return counter;
    }

    public SessionServiceWrapper(MeasurementRuntime measurementRuntime) {
        super(measurementRuntime);
    }
}
