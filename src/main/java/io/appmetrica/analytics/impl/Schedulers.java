/*
 * Holds the main-thread HandlerScheduler, created once when the class loads from a Handler on the
 * main looper. The nested MainHolder defers creating the Handler until the static block reads it.
 * Any failure there is passed to ExceptionHelper.propagate and the result is thrown, so
 * MAIN_SCHEDULER is never left null.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;
import android.os.Looper;

public final class Schedulers {

    public static final HandlerScheduler MAIN_SCHEDULER;

    public static HandlerScheduler getMainScheduler() {
        HandlerScheduler scheduler;
        scheduler = MAIN_SCHEDULER;
        // Returns the scheduler set during class loading; the null check throws
        // NullPointerException with a message rather than return null.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return scheduler;
    }

    public static final class MainHolder {

        public static final HandlerScheduler instance = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }

    static {
        HandlerScheduler scheduler;
        try {
            scheduler = MainHolder.instance;
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable error) {
            throw ExceptionHelper.propagate(error);
        }
        MAIN_SCHEDULER = scheduler;
    }
}
