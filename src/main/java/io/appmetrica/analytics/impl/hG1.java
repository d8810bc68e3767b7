/*
 * Holds a Kw clock source, a boolean flag, and a ComponentName for WorkManager's SystemJobService
 * built from the application context. d is a tag string that SK0.f computes once.
 */
package io.appmetrica.analytics.impl;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.background.systemjob.SystemJobService;

@SuppressLint({"ClassVerificationFailure"})
public final class hG1 {

    public static final String d = SK0.f("SystemJobInfoConverter");

    public final Kw b;

    public final ComponentName a;

    public final boolean c;

    public hG1(
            @NonNull Context context,
            Kw clockSource,
            boolean forceMode
    ) {
        b = clockSource;
        context = context.getApplicationContext();
        a = new ComponentName(context, SystemJobService.class);
        c = forceMode;
    }
}
