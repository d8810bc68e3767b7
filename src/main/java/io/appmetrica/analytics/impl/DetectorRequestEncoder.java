/*
 * Provides a single shared Firebase ObjectEncoder for DetectorOptionsMessage values. When the
 * class loads, its static block chains descriptor builders for errorCode, imageInfo, isColdCall
 * and detectorOptions, using tag numbers 1 to 4, through FieldDescriptorChain and
 * FieldDescriptorTags.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class DetectorRequestEncoder implements ObjectEncoder {
    public static final DetectorRequestEncoder INSTANCE = new DetectorRequestEncoder();

    static {
        FieldDescriptorTags.buildTagged(4, FieldDescriptorChain.tagAndNext(3, FieldDescriptorChain.tagAndNext(2,
                FieldDescriptorChain.tagAndNext(1, new FieldDescriptor.Builder("errorCode"), "imageInfo"),
                "isColdCall"), "detectorOptions"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a DetectorOptionsMessage, or the cast fails with ClassCastException.
        DetectorOptionsMessage message = ((DetectorOptionsMessage) value);
        throw null;
    }
}
