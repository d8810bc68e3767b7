/*
 * Lazily created singleton that posts tasks to the main looper through a DelegateExecutor. It uses
 * double-checked locking twice: getInstance locks on the class monitor, and runOnMainThread locks
 * on the executor's lock so the main Handler is created only on first use.
 */
package io.appmetrica.analytics.impl;

import android.os.Looper;

import androidx.annotation.NonNull;

public final class MainThreadRunner extends TaskExecutorBase {
    @NonNull
    public final DelegateExecutor handler;
    @NonNull
    public static final SharedExecutor lock;
    /**
     * Volatile so that the unlocked read in getInstance sees a fully constructed runner.
     */
    public static volatile MainThreadRunner instance;
    static {
        lock = new SharedExecutor();
    }

    public MainThreadRunner() {
        super(0);
        handler = new DelegateExecutor();
    }

    @NonNull
    public static MainThreadRunner getInstance() {

        if (instance == null) {
            synchronized (MainThreadRunner.class) {
                if (instance == null) {
                    instance = new MainThreadRunner();
                }
            }
        }
        return instance;
    }

    public final boolean isAvailable() {
        return handler.isAvailable();
    }

    public final void runOnMainThread(@NonNull Runnable task) {
        // mainHandler is checked again under the lock so that two racing callers create only one
        // handler.
        if (handler.mainHandler == null) {
            synchronized (handler.lock) {
                if (handler.mainHandler == null) {
                    handler.mainHandler = DelegateExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        handler.mainHandler.post(task);
    }
}
