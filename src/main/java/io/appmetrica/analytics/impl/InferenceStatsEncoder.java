/*
 * A shared singleton encoder for inference stats events whose encode method always throws. Its
 * static block builds descriptors with EncoderCallback and IntHashing when the class loads.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public final static InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    @Override
    public final void encode(Object obj, Object dataEncoder) throws IOException {
        // Any argument that is not an InferenceStatsEvent fails here with ClassCastException
        // before the null throw.
        InferenceStatsEvent event = (InferenceStatsEvent) obj;
        // this encoder always fails
        throw null;
    }

    static {
        // The calls run innermost first: the builder is named logEventKey, and the names
        // eventCount and inferenceDurationStats are added with tags 1 to 3.
        EncoderCallback.addIntField(3, IntHashing.addField(2, IntHashing.addField(1, new FieldDescriptor.Builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }
}
