/*
 * Builds the crash processor from a context, the AppMetrica config and a config provider; the
 * static shouldReport filter accepts every throwable.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.AppMetricaConfig;

import org.jetbrains.annotations.NotNull;

public final class CrashReporterFactory {
    public static final boolean shouldReport(Throwable th) {
        return true;
    }

    @NotNull
    public final CrashProcessor createCrashReporter(@NotNull Context context, @NotNull AppMetricaConfig appMetricaConfig, @NotNull ConfigProvider2 configProvider2) {
        // Each call builds a new processor with new dependencies; the crash transformer is taken
        // from the passed config.
        return new DefaultCrashProcessor(new CrashConfigProvider(configProvider2, appMetricaConfig), new ResultDispatcher(27), appMetricaConfig.crashTransformer, new CrashContextProvider(context));
    }
}
