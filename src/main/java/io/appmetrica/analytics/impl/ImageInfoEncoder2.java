/*
 * Singleton encoder for ImageInfo values. Its static initializer chains field descriptors named
 * errorCode, imageInfo and isColdCall through the helpers, using the numbers 1, 2 and 3.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ImageInfoEncoder2 implements ObjectEncoder
{
    public static final ImageInfoEncoder2 INSTANCE = new ImageInfoEncoder2();

    static {
        ProtoDescriptors.withTag(3, ProtoDescriptorChain.next(2,
                ProtoDescriptorChain.next(1, new FieldDescriptor.Builder("errorCode"), "imageInfo"), "isColdCall"));
    }

    @Override
    public final void encode(Object value, Object context)
            throws IOException
    {
        // A value that is not an ImageInfo fails here with ClassCastException.
        ImageInfo imageInfo = (ImageInfo) value;
        throw null;
    }
}
