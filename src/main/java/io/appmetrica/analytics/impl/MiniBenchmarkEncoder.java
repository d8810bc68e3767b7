/*
 * Declares the shared encoder for PipelineOptions. Its static block chains the field names name,
 * stages and runMiniBenchmark through nested addField calls, with indexes 1 to 3.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class MiniBenchmarkEncoder implements ObjectEncoder {

    public static final MiniBenchmarkEncoder INSTANCE = new MiniBenchmarkEncoder();

    static {
        AppendUtilsKt.addLastField(3, NoOpCallbacks.addField(2,
            NoOpCallbacks.addField(1, new FieldDescriptor.Builder("name"), "stages"), "runMiniBenchmark"));
    }

    @Override
    public final void encode(Object objc, Object encoder) throws IOException {
        // The cast runs first, so a non-PipelineOptions argument fails with ClassCastException.
        var o = (PipelineOptions) objc;
        // encoding this type always throws
        throw null;
    }
}
