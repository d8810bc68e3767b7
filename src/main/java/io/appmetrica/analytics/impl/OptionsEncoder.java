/*
 * Firebase ObjectEncoder for OptionsResult, exposed as one shared instance. Its static block
 * builds options and errorCode field descriptors when the class loads.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class OptionsEncoder implements ObjectEncoder {

    /**
     * Single shared instance, since the encoder keeps no per-call state.
     */
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    static {
        FieldTags.build(2, FieldChains.next(1, new FieldDescriptor.Builder("options"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        OptionsResult result = (OptionsResult) obj;
        throw null;
    }
}
