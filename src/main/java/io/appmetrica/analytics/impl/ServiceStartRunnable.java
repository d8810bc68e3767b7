/*
 * SafeRunnable task holding an intent, a start id and an ExecutingServiceProxy.
 */
package io.appmetrica.analytics.impl;

import android.content.Intent;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

public final class ServiceStartRunnable extends SafeRunnable {
    public final Intent intent;
    public final ExecutingServiceProxy owner;
    public final int startId;

    public ServiceStartRunnable(ExecutingServiceProxy owner, Intent intent, int startId) {
        this.owner = owner;
        this.intent = intent;
        this.startId = startId;
    }

    @Override
    public final void runSafety() {
        // Runs onStartCommand on the owner's delegate, passing the intent and start id given at
        // construction.
        this.owner.delegate.onStartCommand(this.intent, this.startId);
    }
}
