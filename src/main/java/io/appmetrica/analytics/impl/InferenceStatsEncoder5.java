/*
 * ObjectEncoder for InferenceStatsEvent values, shared through INSTANCE.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceStatsEncoder5 implements ObjectEncoder {
    public static final InferenceStatsEncoder5 INSTANCE = new InferenceStatsEncoder5();

    static {
        // At class load, chains descriptor builders for logEventKey, eventCount and
        // inferenceDurationStats through helpers given the numbers 1, 2 and 3 in that order.
        CallbackHub.addIntField(3, ResultDispatcher.appendFieldDescriptor(2, ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceStatsEvent stats = (InferenceStatsEvent) value;
        throw null;
    }
}
