/*
 * Singleton Firebase ObjectEncoder for ImageLabelRecord. Its static block chains field descriptors
 * named "errorCode", "imageInfo", "isColdCall" and "params", numbered 1 to 4, through
 * ProtoFieldChain and ProtoFieldTags.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ImageLabelEncoder implements ObjectEncoder {
    public static final ImageLabelEncoder INSTANCE = new ImageLabelEncoder();

    static {
        ProtoFieldTags.tag(4, ProtoFieldChain.append(3, ProtoFieldChain.append(2, ProtoFieldChain.append(1, new FieldDescriptor.Builder("errorCode"), "imageInfo"), "isColdCall"),
                "params"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A non-ImageLabelRecord argument fails this cast.
        ImageLabelRecord value = (ImageLabelRecord) obj;
        throw null;
    }
}
