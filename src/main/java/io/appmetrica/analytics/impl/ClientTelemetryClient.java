/*
 * Sends telemetry through a shared remote API. A static ConnectionDefaults, built once at class
 * load, describes the connection. sendTelemetry wraps the data in a remote call and runs it
 * through the base client's execute.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;

public final class ClientTelemetryClient extends ApiClientBase {
    public static final ConnectionDefaults API;

    static {
        ConnectionDefaults.ClientKey clientKey = new ConnectionDefaults.ClientKey();
        TelemetryClientBuilder abstractClientBuilder = new TelemetryClientBuilder();
        API = new ConnectionDefaults("ClientTelemetry.API", abstractClientBuilder, clientKey);
    }

    public ClientTelemetryClient(Context context, Activity activity, ConnectionDefaults api,
                                 ConnectionDefaults.Options options, ApiClientBase.Settings settings) {
        super(context, activity, api, options, settings);
    }

    /**
     * Requires the client-telemetry feature and turns off auto-resolution before building the
     * call; the int given to execute is passed on unchanged.
     */
    public final TaskResult sendTelemetry(IntListParcelable telemetryData) {
        ApiCall.Builder builder = ApiCall.builder();
        builder.features = new Feature[]{TelemetryConstants.CLIENT_TELEMETRY_FEATURE};
        builder.autoResolve = false;
        builder.call = new TelemetryRemoteCall(telemetryData);
        return execute(2, builder.build());
    }
}
