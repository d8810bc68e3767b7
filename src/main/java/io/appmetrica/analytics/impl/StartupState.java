/*
 * Immutable snapshot of startup data. The device ID and its hash are passed in directly, and 26
 * more values are copied field by field out of a StartupStateModel, which is also kept. Getters
 * cover only the device ID, its hash, the UUID and the two times; every other value is read
 * through its public field.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.billinginterface.internal.config.BillingConfig;
import io.appmetrica.analytics.networktasks.internal.RetryPolicyConfig;

import java.util.List;
import java.util.Map;

public final class StartupState {
    public final String deviceId;
    public final String deviceIdHash;
    public final String uuid;
    public final String appVersion;
    public final String configHash;
    public final String sessionKey;
    public final String countryCode;
    public final String packageName;
    public final String apiKey;
    public final TimeRange2 optionsConfig;
    public final RetryPolicyConfig retryPolicy;
    public final long lastStartupTime;
    public final long expirationTime;
    public final long retryInterval;
    public final boolean collectingEnabled;
    public final boolean logEnabled;
    public final boolean autoInappCollecting;
    /**
     * These lists and maps are the model's own objects, not copies, so changes made through the
     * model show up here as well.
     */
    public final List reportUrls;
    public final List startupUpdateUrls;
    public final List clientHosts;
    public final Map requestHeaders;
    public final BillingConfig billingConfig;
    public final IdentityConfig identityConfig;
    public final Map clientExtras;
    public final FeatureFlags featureFlags;

    /**
     * locationConfig is typed CollectingFlags, permissionsConfig is AttributionConfig and
     * socketConfig is StartupUpdateConfig; each is copied from the model field of the same name.
     */
    public final CollectingFlags locationConfig;

    public final AttributionConfig permissionsConfig;

    public final StartupUpdateConfig socketConfig;
    public final StartupStateModel startupStateModel;

    /**
     * deviceId and deviceIdHash come from the caller, not the model. Every other field apart from
     * startupStateModel itself is read from the model, so the model must be non-null.
     */
    public StartupState(final String deviceId, final String deviceIdHash, final StartupStateModel startupStateModel) {
        this.deviceId = deviceId;
        this.deviceIdHash = deviceIdHash;
        this.startupStateModel = startupStateModel;
        uuid = startupStateModel.uuid;
        reportUrls = startupStateModel.reportUrls;
        startupUpdateUrls = startupStateModel.startupUpdateUrls;
        clientHosts = startupStateModel.clientHosts;
        requestHeaders = startupStateModel.requestHeaders;
        appVersion = startupStateModel.appVersion;
        configHash = startupStateModel.configHash;
        sessionKey = startupStateModel.sessionKey;
        countryCode = startupStateModel.countryCode;
        packageName = startupStateModel.packageName;
        locationConfig = startupStateModel.locationConfig;
        retryInterval = startupStateModel.retryInterval;
        collectingEnabled = startupStateModel.collectingEnabled;
        logEnabled = startupStateModel.logEnabled;
        apiKey = startupStateModel.apiKey;
        optionsConfig = startupStateModel.optionsConfig;
        retryPolicy = startupStateModel.retryPolicy;
        lastStartupTime = startupStateModel.lastStartupTime;
        expirationTime = startupStateModel.expirationTime;
        autoInappCollecting = startupStateModel.autoInappCollecting;
        billingConfig = startupStateModel.billingConfig;
        identityConfig = startupStateModel.identityConfig;
        permissionsConfig = startupStateModel.permissionsConfig;
        socketConfig = startupStateModel.socketConfig;
        clientExtras = startupStateModel.clientExtras;
        featureFlags = startupStateModel.featureFlags;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDeviceIdHash() {
        return deviceIdHash;
    }


    public final long getExpirationTime() {
        return expirationTime;
    }

    public final long getLastStartupTime() {
        return lastStartupTime;
    }


    public final String getUuid() {
        return uuid;
    }

    @Override
    public final String toString() {
        // The text shows only the device ID, its hash and the model's own toString, not the copied
        // fields.
        return "StartupState(deviceId=" + deviceId + ", deviceIdHash=" + deviceIdHash + ", startupStateModel=" + startupStateModel + ")";
    }

}
