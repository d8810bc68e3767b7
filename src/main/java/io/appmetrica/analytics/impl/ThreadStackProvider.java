/*
 * Exposes stack traces from a MainThreadMap holder: the main thread itself, that thread's own
 * trace, and the holder's full thread-to-trace map, all read from the holder on each call.
 */
package io.appmetrica.analytics.impl;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ThreadStackProvider implements ThreadStackSource {

    public final MainThreadMap holder;

    public ThreadStackProvider(MainThreadMap holder) {
        this.holder = holder;
    }

    @NotNull
    @Override
    public final Thread getThread() {
        return holder.mainThread;
    }

    @Override
    public final StackTraceElement[] getStackTrace() {
        MainThreadMap holder = this.holder;
        // Looks up the main thread in the holder's map; Map.get returns null when that thread has
        // no entry.
        return (StackTraceElement[]) holder.allStackTraces.get(holder.mainThread);
    }

    @NotNull
    @Override
    public final Map<Thread, StackTraceElement[]> getAllStackTraces() {
        return holder.allStackTraces;
    }
}
