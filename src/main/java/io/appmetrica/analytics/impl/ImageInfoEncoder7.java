/*
 * Singleton Firebase ObjectEncoder for ImageInfo values; its static initializer passes a
 * FieldDescriptor builder named "errorCode" through helper calls that take the numbers 1 to 3
 * alongside the names listed there.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ImageInfoEncoder7 implements ObjectEncoder {
    public static final ImageInfoEncoder7 INSTANCE = new ImageInfoEncoder7();

    static {
        BuilderUtils.addIntField(3, BuilderChain.addIntField(2,
                BuilderChain.addIntField(1, new FieldDescriptor.Builder("errorCode"), "isColdCall"), "imageInfo"));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        ImageInfo imageInfo = (ImageInfo) object;
        throw null;
    }
}
