/*
 * Declares the core entry-point contract of the library. It merges the event-reporting,
 * environment and configuration contracts it extends with activation, reporter lookup,
 * deferred-deeplink listeners, identifier and extras queries, session access and startup-parameter
 * requests. Several inherited methods are redeclared with @Override, some to narrow them, such as
 * getConfig returning the concrete ClientConfig and being marked non-null.
 */
package io.appmetrica.analytics.impl;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.AdvIdentifiersResult;
import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.DeferredDeeplinkListener;
import io.appmetrica.analytics.DeferredDeeplinkParametersListener;
import io.appmetrica.analytics.ReporterConfig;
import io.appmetrica.analytics.StartupParamsCallback;

import java.util.List;
import java.util.Map;

public interface AppMetricaCoreApi extends EventReporterApi, EnvironmentApi, ConfigProvider2 {
    void setDeferredDeeplinkListener(DeferredDeeplinkListener listener);
    void setDeferredDeeplinkParametersListener(DeferredDeeplinkParametersListener listener);
    @Override
    @NonNull
    ClientConfig getConfig();
    void activate(@NonNull AppMetricaConfig appMetricaConfig);
    void initReporter(@NonNull ReporterConfig reporterConfig);
    /**
     * The handle is declared non-null, so implementations must return one for any given config,
     * unlike initReporter, which returns nothing.
     */
    @NonNull
    ReporterHandle getReporter(@NonNull ReporterConfig reporterConfig);
        @NonNull
    MainReporterHandle getMainReporter();
    @Override
    void setDataSendingEnabled(boolean isEnabled);

    @Override
    void reportBundle(int type, @NonNull Bundle value);

    String getDeviceId();
    void sendEventsBuffer();
    Map<String, String> getExtras();

    @Override
    void putValue(String key, String value);

    @Override
    void setUserProfileID(String profileId);

    @Override
    void setTrackingEnabled(boolean isEnabled);

    @NonNull
    AdvIdentifiersResult getAdvIdentifiers();

    @Override
    void putAppEnvironmentValue(String key, String value);
    @Override
    void clearAppEnvironment();
    SessionController getSessionController();

    @Override
    void setLocation(Location value);

    @Override
    void setOptionEnabled(boolean value);

    /**
     * Both the callback and the list of requested keys are declared non-null, and results reach
     * the caller through the callback rather than a return value.
     */
    void requestStartupParams(@NonNull StartupParamsCallback startupParamsCallback, @NonNull List<String> requestStartupParamsKeys);
}
