/*
 * Forwards service lifecycle callbacks to a delegate and runs most of them as tasks on an
 * executor, so the delegate is called off the caller's thread. onCreate and onDestroy keep a
 * started flag under the object's lock. onDestroy drops queued work and then calls the delegate
 * directly, and onCommand also bypasses the executor. Calls therefore reach the delegate in
 * submission order only as far as the executor keeps that order.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.executors.ICommonExecutor;
import io.appmetrica.analytics.coreapi.internal.executors.IHandlerExecutor;

public final class ExecutingServiceProxy implements ServiceLifecycle {
    public final ServiceLifecycle delegate;
    public final ICommonExecutor executor;

    /**
     * Written under this object's lock in onCreate and onDestroy. The queued runnables receive
     * this proxy, so they can reach it.
     */
    public boolean started = false;

    public ExecutingServiceProxy(@NonNull final ServiceLifecycle delegate) {
        // Takes the default executor from the global ServiceLocator.
        this(ServiceLocator.getInstance().getExecutorProvider().getDefaultExecutor(), delegate);
    }

    public ExecutingServiceProxy(IHandlerExecutor executor,
                                 ServiceLifecycle delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    public void onCreate() {
        // Setting started and queueing the create task happen inside one lock, so no other section
        // locked on this proxy sees started true before that task is queued.
        synchronized (this) {
            this.started = true;
            this.executor.execute(new OnCreateRunnable(this));
        }
    }

    @Override
    public void onStart(final Intent intent) {
        this.executor.execute(
            new OnStartRunnable(this, intent)
        );
    }

    @Override
    public void onStartCommand(final Intent intent, final int startId) {
        this.executor.execute(
            new ServiceStartRunnable(this, intent, startId)
        );
    }

    @Override
    public void onStartCommandWithFlags(final Intent intent, final int flags, final int startId) {
        this.executor.execute(
            new StartCommandWithFlagsRunnable(this, intent, flags, startId)
        );
    }

    @Override
    public void onRebind(final Intent intent) {
        this.executor.execute(
            new RebindRunnable(this, intent)
        );
    }

    @Override
    public void onUnbind(final Intent intent) {
        this.executor.execute(
            new UnbindRunnable(this, intent)
        );
    }

    @Override
    public void onConfigurationChanged(@NonNull final Configuration newConfig) {
        this.executor.execute(
            new ConfigurationChangedRunnable(this, newConfig)
        );
    }

    @Override
    public void onDestroy() {
        // Pending tasks are removed before the delegate is destroyed, so work the executor drops
        // here never reaches a destroyed delegate.
        this.executor.removeAll();
        synchronized (this) {
            this.started = false;
        }
        // Unlike the queued callbacks, destruction runs synchronously on the caller's thread.
        this.delegate.onDestroy();
    }

    @Override
    public void onCommand(@NonNull final LifecycleCommand command) {
        // Commands go straight to the delegate on the calling thread and skip the executor.
        this.delegate.onCommand(command);
    }

    @Override
    public void reportData(final int tag, final Bundle data) {
        this.executor.execute(
            new ReportDataRunnable(this, tag, data)
        );
    }

    @Override
    public void resumeUserSession(@NonNull final Bundle sessionData) {
        this.executor.execute(
            new ResumeSessionRunnable(this, sessionData)
        );
    }

    @Override
    public void pauseUserSession(@NonNull final Bundle sessionData) {
        this.executor.execute(
            new PauseSessionRunnable(this, sessionData)
        );
    }
}
