/*
 * Migration step for versions below 113 that rewrites stored session timing values from seconds to
 * milliseconds. It handles the background storage and then the foreground storage, converting the
 * sleep start and the last event offset in each when present.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public final class SessionTimeMigration extends MigrationStep {
    public SessionTimeMigration(@NotNull ClientContext clientContext) {
        super(clientContext);
    }

    @Override // io.appmetrica.analytics.impl.MigrationStep
    public final boolean isFeatureSupported(int i) {
        // Versions up to 112 qualify; 113 and above return false.
        return i < 113;
    }

    // Converts stored session offsets from seconds to milliseconds.
    @Override // io.appmetrica.analytics.impl.MigrationStep
    public final void migrateSessionOffsets() {
        ComponentStorage componentStorage = clientContext.storage;
        try {
            // Each storage has its own try block that swallows any Throwable, so a background
            // failure still lets foreground run, and the caller sees no error.
            SessionStorage sessionStorage = new SessionStorage(componentStorage, "background");
            Long sleepStart = sessionStorage.values.getLong("SESSION_SLEEP_START");
            // Absent keys are skipped. Example: a stored 90 becomes 90000. The value is rewritten
            // in place, so running again multiplies it by 1000 once more. TimeUnit saturates at
            // Long.MAX_VALUE instead of overflowing.
            if (sleepStart != null) {
                sessionStorage.putLong("SESSION_SLEEP_START", Long.valueOf(TimeUnit.SECONDS.toMillis(sleepStart.longValue())));
            }
            Long lastEventOffset = sessionStorage.values.getLong("SESSION_LAST_EVENT_OFFSET");
            if (lastEventOffset != null) {
                sessionStorage.putLong("SESSION_LAST_EVENT_OFFSET", Long.valueOf(TimeUnit.SECONDS.toMillis(lastEventOffset.longValue())));
            }
        } catch (Throwable ignored) {
        }
        try {
            SessionStorage sessionStorage2 = new SessionStorage(componentStorage, "foreground");
            Long sleepStart2 = sessionStorage2.values.getLong("SESSION_SLEEP_START");
            if (sleepStart2 != null) {
                sessionStorage2.putLong("SESSION_SLEEP_START", Long.valueOf(TimeUnit.SECONDS.toMillis(sleepStart2.longValue())));
            }
            Long lastEventOffset2 = sessionStorage2.values.getLong("SESSION_LAST_EVENT_OFFSET");
            if (lastEventOffset2 != null) {
                sessionStorage2.putLong("SESSION_LAST_EVENT_OFFSET", Long.valueOf(TimeUnit.SECONDS.toMillis(lastEventOffset2.longValue())));
            }
        } catch (Throwable ignored2) {
        }
    }
}
