/*
 * Manages the lifetime of a connection to the metrics service. It holds the bound service
 * interface and uses the shared executor to run an unbind task after a fixed idle delay; callers
 * can cancel that pending unbind or wait on a latch for a connection in progress. The separate
 * lock object guards scheduling, while the connector's own monitor guards reads of the service and
 * the latch. While paused is set, scheduling an unbind only removes any pending task.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.coreapi.internal.executors.ICommonExecutor;
import io.appmetrica.analytics.internal.IAppMetricaService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AppMetricaServiceConnector {
    /**
     * The idle delay before unbinding is 10 seconds, or 10000 ms.
     */
    public static final long SERVICE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    public final Context context;
    public final ICommonExecutor executor;
    public boolean paused;

    public final ConnectionReporter reporter;
    public IAppMetricaService service = null;
    public final Object lock = new Object();
    public final UnbindTask unbindTask = new UnbindTask(this);
    public final DisconnectTask disconnectTask = new DisconnectTask(this);
    public CountDownLatch connectLatch = null;

    public AppMetricaServiceConnector(Context context, ICommonExecutor iCommonExecutor, ConnectionReporter connectionReporter) {
        // Only the application context is kept, so the connector does not hold on to a
        // shorter-lived context passed in by the caller.
        this.context = context.getApplicationContext();
        this.executor = iCommonExecutor;
        this.paused = false;
        this.reporter = connectionReporter;
    }

    public final void cancelUnbind() {
        synchronized (this.lock) {
            this.executor.remove(this.unbindTask);
        }
    }

    /**
     * Synchronizes on the connector itself, not on lock, so this check never waits behind the
     * scheduling calls.
     */
    public final synchronized boolean isServiceBound() {
        return this.service != null;
    }

    public final void scheduleUnbind() {
        ICommonExecutor iCommonExecutor = this.executor;
        synchronized (this.lock) {
            // Removing any pending copy first makes each call restart the 10-second countdown
            // instead of adding a second run. When paused, the old task is dropped and no new one
            // is queued.
            iCommonExecutor.remove(this.unbindTask);
            if (!this.paused) {
                iCommonExecutor.executeDelayed(this.unbindTask, SERVICE_TIMEOUT_MS);
            }
        }
    }

    /**
     * Returns at once when no latch exists. Otherwise it waits up to millis ms, reading the latch
     * under the monitor but awaiting outside it so other synchronized calls are not blocked. An
     * interrupt ends the wait silently, and millis must not be null because it is unboxed.
     */
    public final void awaitConnection(Long millis) {
        try {
            CountDownLatch countDownLatch;
            synchronized (this) {
                countDownLatch = this.connectLatch;
                if (countDownLatch == null) {
                    return;
                }
            }
            countDownLatch.await(millis.longValue(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
        }
    }
}
