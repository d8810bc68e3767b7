/*
 * Gates log output by level: a message is written when its level is at or above minLogLevel, or
 * when Android reports the tag loggable at that level. Debug messages go straight to Log, while
 * warnings and errors go through SentryLogcatAdapter.
 */
package io.appmetrica.analytics.impl;

import android.util.Log;

import androidx.annotation.NonNull;

import io.sentry.android.core.SentryLogcatAdapter;

public final class AppLogger {

    /**
     * Public and mutable, so any caller can change the threshold for every tag at once.
     */
    public static int minLogLevel = Log.DEBUG;

    public static void debug(@NonNull String tag, @NonNull String message) {
        if (isEnabled(Log.DEBUG, tag)) {
            Log.d(tag, message);
        }
    }

    public static void warning(@NonNull String tag, @NonNull String message) {
        if (isEnabled(Log.WARN, tag)) {
            SentryLogcatAdapter.w(tag, message);
        }
    }

    public static void warning(@NonNull String tag, @NonNull String message, @NonNull Throwable tr) {
        if (isEnabled(Log.WARN, tag)) {
            SentryLogcatAdapter.w(tag, message, tr);
        }
    }

    public static void error(@NonNull String tag, @NonNull String message) {
        if (isEnabled(Log.ERROR, tag)) {
            SentryLogcatAdapter.e(tag, message);
        }
    }

    public static void error(@NonNull String tag, @NonNull String message, @NonNull Throwable tr) {
        if (isEnabled(Log.ERROR, tag)) {
            SentryLogcatAdapter.e(tag, message, tr);
        }
    }

    public static boolean isEnabled(int level, @NonNull String tag) {
        // Either test is enough; e.g. with minLogLevel at DEBUG (3), a WARN (5) message always
        // passes, while a VERBOSE (2) message passes only when Log.isLoggable allows that tag.
        return minLogLevel <= level || Log.isLoggable(tag, level);
    }
}
