/*
 * Runs work on an executor, keyed by Fy, and records one Future per key. P() submits an Hy task
 * only if no future is recorded for that key. I() cancels and removes the recorded future and
 * drops main-thread messages whose token is that key.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class Iy extends Fp {
    public final ExecutorService executor;
    public final HashMap callbacksMap;
    public final HashMap lookupMap;
    /**
     * Plain HashMap with no locking around it, so P() and I() must not be called concurrently.
     */
    public final HashMap futures = new HashMap(2);
    public final B20 policy;
    public final Handler mainHandler;

    public Iy(@NonNull Gy gy) {
        super(0);
        Handler handler = new Handler(Looper.getMainLooper());
        this.executor = gy.a;
        this.callbacksMap = gy.b;
        this.lookupMap = gy.c;
        this.policy = gy.d;
        this.mainHandler = handler;
    }

    @Override
    public final void I(@NonNull Fy fy) {
        Future future = (Future) this.futures.remove(fy);
        if (future != null) {
            // cancel(true) interrupts the task if it is already running. Because the entry was
            // removed first, a later P() for the same key submits a new task.
            future.cancel(true);
        }
        this.mainHandler.removeCallbacksAndMessages(fy);
    }

    @Override
    public final void P(@NonNull Fy fy) {
        HashMap hashMap = this.futures;
        Future future = (Future) hashMap.get(fy);
        // Calls while a future is still recorded for the key are ignored.
        if (future == null) {
            Hy hy = new Hy(this, fy);
            hashMap.put(fy, this.executor.submit(hy));
        }
    }
}
