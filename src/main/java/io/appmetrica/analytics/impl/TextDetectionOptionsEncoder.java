/*
 * Singleton encoder for TextDetectionRequest values. Its static initializer builds field
 * descriptors named errorCode and textDetectionOptions through the chain helpers, with the numbers
 * 1 and 2.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class TextDetectionOptionsEncoder implements ObjectEncoder
{
    public static final TextDetectionOptionsEncoder INSTANCE = new TextDetectionOptionsEncoder();

    static {
        FieldDescriptors.withTag(2, FieldDescriptorChain.next(1, new FieldDescriptor.Builder("errorCode"), "textDetectionOptions"));
    }

    @Override
    public final void a(Object value, Object context)
            throws IOException
    {
        // A value that is not a TextDetectionRequest fails here with ClassCastException.
        TextDetectionRequest textDetectionRequest = (TextDetectionRequest) value;
        throw null;
    }
}
