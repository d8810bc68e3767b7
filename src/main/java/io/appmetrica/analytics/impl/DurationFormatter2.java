/*
 * Appends a millisecond count to a caller's StringBuilder as days, hours, minutes, seconds and
 * milliseconds, writing only the units that are non-zero and a leading minus for negative input.
 * formatDuration does not touch the static format or shared builder fields.
 */
package io.appmetrica.analytics.impl;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DurationFormatter2 {

    public static final SimpleDateFormat utcFormat;
    public static final StringBuilder sharedBuilder;

    static {
        Locale locale = Locale.ROOT;
        utcFormat = new SimpleDateFormat("", locale);
        new SimpleDateFormat("", locale);
        sharedBuilder = new StringBuilder(33);
    }

    public static void formatDuration(long millis, StringBuilder builder) {
        if (millis == 0L) {
            builder.append("");
            return;
        }
        // Reserves room for the appended parts before any of them are written.
        builder.ensureCapacity(builder.length() + 27);
        boolean wasMinValue = false;
        if (millis < 0L) {
            builder.append("-");
            // Long.MIN_VALUE has no positive counterpart, so it is replaced by Long.MAX_VALUE for
            // the day count and flagged so that its remainder below one day can be set exactly
            // afterwards.
            if (millis != Long.MIN_VALUE) {
                millis = -millis;
            } else {
                millis = Long.MAX_VALUE;
                wasMinValue = true;
            }
        }
        // Example: 90061001 ms gives 1 day, which leaves 3661001; that then yields 1 hour, 1
        // minute, 1 second and 1 ms in turn.
        if (millis >= 86400000L) {
            builder.append(millis / 86400000L);
            builder.append("");
            millis %= 86400000L;
        }
        // Long.MIN_VALUE cannot be negated; this is its exact remainder below one day
        if (wasMinValue) {
            millis = 25975808L;
        }
        if (millis >= 3600000L) {
            builder.append(millis / 3600000L);
            builder.append("");
            millis %= 3600000L;
        }
        if (millis >= 60000L) {
            builder.append(millis / 60000L);
            builder.append("");
            millis %= 60000L;
        }
        if (millis >= 1000L) {
            builder.append(millis / 1000L);
            builder.append("");
            millis %= 1000L;
        }
        if (millis > 0L) {
            builder.append(millis);
            builder.append("");
        }
    }
}
