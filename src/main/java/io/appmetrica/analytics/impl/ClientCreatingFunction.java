/*
 * Builds an ApiClient from a ClientOptions object, choosing a transport by the version reported
 * for the current context.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

public final class ClientCreatingFunction extends ObjectFunction {

    public final ContextProvider contextProvider;


    public ClientCreatingFunction(final ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object apply(final Object o) {
        final ClientOptions options = (ClientOptions) o;
        final ResourceSupplier byContext = EncodingRegistry.getInstance(options.getKey());
        final boolean enabled = ApiClient.enabled;
        final Context context = this.contextProvider.getContext();
        // A LegacyTransport is used only when the reported version is below 204700000 and the
        // options don't require the modern path; otherwise ServiceTransport also receives the
        // options and the encoding supplier.
        final ClientTransport transport = com.google.android.gms.common.a.getInstance().getApkVersion(context) < 204700000 && !options.isModernRequired()
                ? new LegacyTransport(context) : new ServiceTransport(context, options, byContext);
        return new ApiClient(byContext, transport, options);
    }
}
