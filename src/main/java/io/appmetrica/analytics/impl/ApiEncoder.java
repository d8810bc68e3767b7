/*
 * Singleton Firebase ObjectEncoder for ApiMessage whose static block registers an "api" field
 * descriptor with the number 1.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ApiEncoder implements ObjectEncoder {
    public static final ApiEncoder INSTANCE = new ApiEncoder();

    static {
        FieldDescriptorTags.tag(1, new FieldDescriptor.Builder("api"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument that is not an ApiMessage fails this cast with ClassCastException.
        ApiMessage value = (ApiMessage) obj;
        throw null;
    }
}
