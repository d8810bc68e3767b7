/*
 * Holds a JobScheduler. When the class loads it looks up two hidden platform methods by
 * reflection: JobScheduler.scheduleAsPackage and UserHandle.myUserId. A method that is missing
 * stays null, and a message is logged only when error-level logging is enabled for the
 * JobSchedulerCompat tag.
 */
package io.appmetrica.analytics.impl;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

@TargetApi(24)
public final class Yi2 {

    /**
     * Null when scheduleAsPackage is missing, so callers must check before invoking it; the log
     * text says schedule is the fallback.
     */
    public static final Method b;
    /**
     * Null when myUserId is missing.
     */
    public static final Method c;

    public final JobScheduler a;

    // Hidden platform methods, looked up reflectively
    static {
        // Starts as null so c ends up null when the myUserId lookup fails.
        Method method = null;
        Method scheduleAsPackage;
        try {
            // The lookup matches a parameter list of JobInfo, String, int and String exactly; a
            // different signature counts as missing.
            scheduleAsPackage = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", JobInfo.class, String.class, Integer.TYPE, String.class);
        } catch (NoSuchMethodException e) {
            // Level 6 is Log.ERROR, so the message is written only if that level is enabled for
            // the tag.
            if (Log.isLoggable("JobSchedulerCompat", 6)) {
                io.sentry.android.core.SentryLogcatAdapter.e("JobSchedulerCompat", "No scheduleAsPackage method available, falling back to schedule");
            }
            scheduleAsPackage = null;
        }
        b = scheduleAsPackage;
        try {
            method = UserHandle.class.getDeclaredMethod("myUserId", new Class[0]);
        } catch (NoSuchMethodException e) {
            if (Log.isLoggable("JobSchedulerCompat", 6)) {
                io.sentry.android.core.SentryLogcatAdapter.e("JobSchedulerCompat", "No myUserId method available");
            }
        }
        c = method;
    }

    public Yi2(JobScheduler jobScheduler) {
        this.a = jobScheduler;
    }
}
