/*
 * Singleton Firebase ObjectEncoder for EmptyHolder4. Its static block chains descriptors named
 * "remoteModelOptions", "localModelOptions", "errorCodes" and "modelInitializationMs", numbered 1
 * to 4, through ProtoFieldChain and ProtoFieldTags.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ModelOptionsEncoder implements ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        ProtoFieldTags.tag(4, ProtoFieldChain.append(3,
                ProtoFieldChain.append(2, ProtoFieldChain.append(1, new FieldDescriptor.Builder("remoteModelOptions"), "localModelOptions"), "errorCodes"),
                "modelInitializationMs"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The cast throws ClassCastException for any other argument type.
        EmptyHolder4 value = (EmptyHolder4) obj;
        throw null;
    }
}
