package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/**
 * Encoder for Bounds values, exposed through one shared instance.
 */
public final class BoundsEncoder implements ObjectEncoder {

    /**
     * The class keeps no per-call state, so this single instance can be reused.
     */
    public static final BoundsEncoder instance = new BoundsEncoder();

    // Builds the width, height, startX and startY descriptors; the result is not kept.
    static {
        EncoderSupport.finishFieldDescriptor(
                4, ResultDispatcher.appendFieldDescriptor(
                        3, ResultDispatcher.appendFieldDescriptor(
                        2, ResultDispatcher.appendFieldDescriptor(
                                1, FieldDescriptor.builder("width"), "height"), "startX"), "startY"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Bounds bounds = (Bounds) obj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
