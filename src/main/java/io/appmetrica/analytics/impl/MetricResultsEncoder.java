/*
 * Shared encoder instance; its class initializer registers a descriptor made from three field
 * names.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class MetricResultsEncoder implements ObjectEncoder {

    public static final MetricResultsEncoder INSTANCE = new MetricResultsEncoder();

    static {
        // Names are attached from the innermost call outward: numSamples starts the builder, then
        // errorCode and metricResults are added with 1 and 2, and registration uses 3.
        AppendUtilsKt.registerDescriptor(3, NoOpCallbacks.addField(2, NoOpCallbacks.addField(1, new FieldDescriptor.Builder("numSamples"), "errorCode"), "metricResults"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        MetricResults metricResults = (MetricResults) obj;
        throw null;
    }
}
