/*
 * Splits a microsecond duration into hours, minutes, seconds and leftover milliseconds, then
 * passes the four parts to String.format.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DurationFormatter {
    @NonNull
    public static String formatDuration(long durationUs) {
        // Microseconds below a whole millisecond are dropped by this first conversion.
        long millis = TimeUnit.MICROSECONDS.toMillis(durationUs);
        // Each unit is taken from what remains after the larger ones. For example, 3,723,456,000
        // us gives 3,723,456 ms, which splits into 1 h, 2 min, 3 s and 456 ms.
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis - TimeUnit.HOURS.toMillis(hours));
        long seconds = TimeUnit.MILLISECONDS.toSeconds((millis - TimeUnit.HOURS.toMillis(hours)) - TimeUnit.MINUTES.toMillis(minutes));
        return String.format(Locale.US, "", Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds), Long.valueOf(millis - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes) - TimeUnit.SECONDS.toMillis(seconds)));
    }
}
