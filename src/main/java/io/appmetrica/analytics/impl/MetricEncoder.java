/*
 * Firebase ObjectEncoder for MetricResult values, exposed as one shared INSTANCE. Loading the
 * class calls DescriptorTagger.addTag with 2 and a field descriptor built from a "metric" builder,
 * tag 1 and "result".
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    static {
        DescriptorTagger.addTag(2, DescriptorHelper.buildWithTag(1, new FieldDescriptor.Builder("metric"), "result"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MetricResult metric = (MetricResult) value;
        throw null;
    }
}
