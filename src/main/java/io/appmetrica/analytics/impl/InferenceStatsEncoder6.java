/*
 * ObjectEncoder singleton for InferenceStats whose static block chains descriptor helpers numbered
 * 1 to 3 over the names logEventKey, eventCount and inferenceDurationStats.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceStatsEncoder6 implements ObjectEncoder {
    public static final InferenceStatsEncoder6 instance;

    static {
        instance = new InferenceStatsEncoder6();
        // The value returned by this chain is not kept; only what the helpers do themselves
        // remains.
        CallbackHub.addIntField(3, ResultDispatcher.appendFieldDescriptor(2,
                ResultDispatcher.appendFieldDescriptor(1,
                        new FieldDescriptor.Builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(final Object data, final Object encoder) throws IOException {
        final InferenceStats inferenceStats = (InferenceStats)data;
        throw null;
    }
}
