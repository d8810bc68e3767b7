/*
 * Provides a single shared Firebase ObjectEncoder for InferenceStatsMessage values. When the class
 * loads, its static block chains descriptor builders for logEventKey, eventCount and
 * inferenceDurationStats, using tag numbers 1 to 3.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        FieldDescriptorTags.buildTagged(3, FieldDescriptorChain.tagAndNext(2,
                FieldDescriptorChain.tagAndNext(1, new FieldDescriptor.Builder("logEventKey"), "eventCount"),
                "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be an InferenceStatsMessage, or the cast fails with ClassCastException.
        InferenceStatsMessage message = ((InferenceStatsMessage) value);
        throw null;
    }
}
