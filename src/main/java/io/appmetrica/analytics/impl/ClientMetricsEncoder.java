/*
 * Writes a ClientMetrics value into an encoder context: the shared INSTANCE casts its two untyped
 * arguments and adds the object's getClientMetrics() result under the one field descriptor built
 * from the name clientMetrics.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientMetricsEncoder implements ObjectEncoder<ClientMetrics> {

    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    public static final FieldDescriptor clientMetricsDescriptor = FieldDescriptor.b("clientMetrics");

    @Override
    public final void a(final Object obj, final Object encoderContext)
        throws IOException {
        // Both casts throw ClassCastException if a caller passes other types, because the
        // signature accepts plain Object.
        final ClientMetrics clientMetrics = (ClientMetrics) obj;
        final ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        objectEncoderContext
            .add(clientMetricsDescriptor, clientMetrics.getClientMetrics());
    }
}
