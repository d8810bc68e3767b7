/*
 * Drops an event when its Throwable, or any Throwable in that Throwable's cause chain, was
 * recorded from an earlier event, but only when deduplication is enabled in the options. Recorded
 * throwables are keys of a synchronized WeakHashMap. Concurrent calls therefore share one
 * consistent map, and entries disappear once a throwable is no longer otherwise reachable.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

public final class DuplicateExceptionFilter implements EventProcessor {

    /**
     * Only key presence matters here; every value stored is null.
     */
    @NotNull
    public final Map<Throwable, Object> seenThrowables =
            Collections.synchronizedMap(new WeakHashMap<Throwable, Object>());

    @NotNull
    public final io.sentry.v options;

    public DuplicateExceptionFilter(@NotNull final io.sentry.v options) {
        this.options = options;
    }

    @Override
    public final io.sentry.r process(@NotNull final io.sentry.r event, @NotNull final ContextData hint) {
        // When deduplication is off, the event passes unchanged and nothing is recorded.
        if (!options.isEnableDeduplication()) {
            options
                    .getLogger()
                    .c(io.sentry.t.DEBUG, "Event deduplication is disabled.");
            return event;
        }

        final Throwable throwable = event.a();

        if (throwable != null) {
            if (containsThrowable(throwable)) {
                options
                        .getLogger()
                        .c(
                                io.sentry.t.DEBUG,
                                "Duplicate Exception detected. Event %s will be discarded.",
                                event.a_6);
                // Returning null discards the event.
                return null;
            }

            // Only the top-level throwable is recorded, not its causes. Events without a throwable
            // pass and record nothing.
            seenThrowables.put(throwable, null);
        }

        return event;
    }

    /**
     * First checks the throwable itself. If it is not recorded, the method collects its whole
     * getCause chain and returns true as soon as any cause is found among the recorded keys.
     */
    private boolean containsThrowable(@NotNull final Throwable throwable) {
        boolean contained = seenThrowables.containsKey(throwable);

        if (!contained) {
            List<Throwable> throwables = new ArrayList<>();
            Throwable cause = throwable;
            while (cause.getCause() != null) {
                throwables.add(cause.getCause());
                cause = cause.getCause();
            }
            for (final Throwable cause1 : throwables) {
                if (seenThrowables.containsKey(cause1)) {
                    return true;
                }
            }
        }

        return contained;
    }
}
