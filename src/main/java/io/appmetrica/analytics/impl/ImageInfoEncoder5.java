/*
 * Provides one shared ObjectEncoder for ImageInfoRecord values. Its static block chains the
 * descriptor helpers on a builder named "errorCode", passing 1 with "imageInfo", then 2 with
 * "isColdCall", and finally tag 3.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ImageInfoEncoder5 implements ObjectEncoder {
    /**
     * The class has no instance state, so this single object is shared by all callers.
     */
    public static final ImageInfoEncoder5 INSTANCE = new ImageInfoEncoder5();

    static {
        FieldTags.withTag(3, ResultDispatcher.appendFieldDescriptor(2,
                ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("errorCode"), "imageInfo"),
                "isColdCall"));
    }

    @Override
    public final void encode(Object o, Object context) throws IOException {
        ImageInfoRecord imageInfo = (ImageInfoRecord) o;
        throw null;
    }
}
