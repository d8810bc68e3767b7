/*
 * Creates EncodedTransport instances for a fixed set of supported encodings, passing along its
 * stored context and runtime.
 */
package io.appmetrica.analytics.impl;

import java.util.Set;

public final class TransportFactory implements EncodingTransportFactory {
    public final Set<Encoding> supportedEncodings;
    /**
     * config holds the runtime and transformer holds the context, and both go unchanged into each
     * transport.
     */
    public final TransportRuntime config;
    public final TransportContext transformer;

    public TransportFactory(Set encodings, TransportContext context, TransportRuntime runtime) {
        this.supportedEncodings = encodings;
        this.transformer = context;
        this.config = runtime;
    }

    @Override
    public final EncodedTransport createTransport(String str, Encoding encoding, PayloadTransformer payloadTransformer) {
        Set<Encoding> set = this.supportedEncodings;
        // An encoding outside the set fails with IllegalArgumentException, naming it and the full
        // supported set, and no transport is created.
        if (set.contains(encoding)) {
            return new EncodedTransport<>(this.transformer, str, encoding, payloadTransformer, this.config);
        }
        throw new IllegalArgumentException(
            String.format(
                "%s is not supported byt this factory. Supported encodings are: %s.",
                encoding,
                set
            )
        );
    }
}
