package io.appmetrica.analytics.impl;

import android.util.Log;

import androidx.annotation.NonNull;

public abstract class AbstractLogger {

    public static volatile LevelLogger sInstance;

    /**
     * Logs a message at debug level.
     * @param str Used to identify the source of a log message.
     * @param str2 Message to log.
     */
    public abstract void debug(@NonNull String str, @NonNull String str2);

    /**
     * Logs a message with an exception at error level.
     * @param str Used to identify the source of a log message.
     * @param str2 Message to log.
     * @param th The exception to log.
     */
    public abstract void error(@NonNull String str, @NonNull String str2, @NonNull Throwable th);

    /**
     * Logs a message at info level.
     * @param str Used to identify the source of a log message.
     * @param str2 Message to log.
     */
    public abstract void info(@NonNull String str, @NonNull String str2);

    /**
     * Logs a message at warning level.
     * @param str Used to identify the source of a log message.
     * @param str2 Message to log.
     */
    public abstract void verbose(@NonNull String str, @NonNull String str2);

    /**
     * Logs a message at error level.
     * @param str Used to identify the source of a log message.
     * @param str2 Message to log.
     */
    public abstract void warning(@NonNull String str, @NonNull String str2);

    @NonNull
    public static AbstractLogger getInstance() {
        // All callers of getInstance share this lock, so concurrent first calls end up with the
        // same single instance.
        synchronized (lock) {
            if (sInstance == null) {
                // The default threshold of 3 lets every level from debug upward through.
                sInstance = new LevelLogger(3);
            }
            return sInstance;
        }
    }

    /**
     * A method logs only when mLoggingLevel is at or below its own level: debug 3, info 4, verbose
     * 5, warning and error 6. A level of 7 or more silences everything.
     */
    public static final class LevelLogger extends AbstractLogger {

        public final int mLoggingLevel;

        public LevelLogger(int i) {
            this.mLoggingLevel = i;
        }

        @Override
        public final void debug(@NonNull String str, @NonNull String str2) {
            if (this.mLoggingLevel <= 3) {
                Log.d(str, str2);
            }
        }

        @Override
        public final void error(@NonNull String str, @NonNull String str2, @NonNull Throwable th) {
            if (this.mLoggingLevel <= 6) {
                io.sentry.android.core.SentryLogcatAdapter.e(str, str2, th);
            }
        }

        @Override
        public final void info(@NonNull String str, @NonNull String str2) {
            if (this.mLoggingLevel <= 4) {
                Log.i(str, str2);
            }
        }

        @Override
        public final void verbose(@NonNull String str, @NonNull String str2) {
            if (this.mLoggingLevel <= 5) {
                io.sentry.android.core.SentryLogcatAdapter.w(str, str2);
            }
        }

        @Override
        public final void warning(@NonNull String str, @NonNull String str2) {
            if (this.mLoggingLevel <= 6) {
                io.sentry.android.core.SentryLogcatAdapter.e(str, str2);
            }
        }
    }

    private static final String sPrefix = "WM-";

    public static final Object lock = new Object();

    @NonNull
    public static String createTag(@NonNull String str) {
        // The name is capped at 20 characters so the prefix plus the name fits the 23-character
        // builder. For example, a 25-character name keeps its first 20 characters, giving a
        // 23-character tag.
        int length = str.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append(sPrefix);
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }
}
