/*
 * Helper that marks a JobInfo builder's job as important while the app is in the foreground.
 */
package io.appmetrica.analytics.impl;

import android.app.job.JobInfo;

public final class JobInfoUtils
{
    public static void setImportantWhileForeground(JobInfo.Builder builder)
    {
        builder.setImportantWhileForeground(true);
    }
}
