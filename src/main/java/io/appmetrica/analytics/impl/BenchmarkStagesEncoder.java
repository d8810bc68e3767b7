/*
 * Implements the Firebase ObjectEncoder contract for BenchmarkStages values through one shared
 * INSTANCE. Its static initializer runs once at class load and builds field descriptors for the
 * name, stages and runMiniBenchmark fields with tags 1, 2 and 3.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class BenchmarkStagesEncoder implements ObjectEncoder {

    public static final BenchmarkStagesEncoder INSTANCE = new BenchmarkStagesEncoder();

    static {
        FieldTags.tagLast(3, FieldChain.tagAndNext(2, FieldChain.tagAndNext(1, new FieldDescriptor.Builder("name"), "stages"), "runMiniBenchmark"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BenchmarkStages value = (BenchmarkStages) obj;
        throw null;
    }
}
