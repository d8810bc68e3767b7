/*
 * Singleton Firebase ObjectEncoder whose static initializer builds descriptors for three named
 * fields and passes them to DescriptorBuilder.finish; encode casts its value to EmptyHolderA2.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ImageInfoEncoder3 implements ObjectEncoder {
    public static final ImageInfoEncoder3 instance = new ImageInfoEncoder3();

    static {
        // Field descriptors for the encoded fields, tagged 1 to 3.
        DescriptorBuilder.finish(3, DescriptorChain.next(2, DescriptorChain.next(1,
                new FieldDescriptor.Builder("inferenceCommonLogEvent"), "imageInfo"), "recognizerOptions"));
    }

    /**
     * Private, so the static instance is the only one.
     */
    private ImageInfoEncoder3() {
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        EmptyHolderA2 event = (EmptyHolderA2) value;
        throw null;
    }
}
