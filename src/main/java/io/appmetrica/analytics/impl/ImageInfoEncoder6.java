/*
 * Singleton encoder whose static initializer builds tagged field descriptors for the image info
 * field of an inference log event.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ImageInfoEncoder6
    implements ObjectEncoder
{

    public static final ImageInfoEncoder6 INSTANCE = new ImageInfoEncoder6();

    static
    {
        FieldDescriptorTags.tagged(2, FieldDescriptorChain.tagAndNext(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context)
        throws IOException
    {
        // The cast rejects any value that is not an ImageInfoEvent with ClassCastException.
        ImageInfoEvent event = (ImageInfoEvent) value;
        throw null;
    }
}
