/*
 * Singleton Firebase ObjectEncoder for DetectorOptions values; its static initializer passes a
 * FieldDescriptor builder named "errorCode" through helper calls that take the numbers 1 to 4
 * alongside the names listed there.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class DetectorOptionsEncoder5 implements ObjectEncoder {
    public static final DetectorOptionsEncoder5 INSTANCE = new DetectorOptionsEncoder5();

    static {
        BuilderUtils.addIntField(4, BuilderChain.addIntField(3, BuilderChain.addIntField(2,
                BuilderChain.addIntField(1, new FieldDescriptor.Builder("errorCode"), "isColdCall"), "imageInfo"),
                "detectorOptions"));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DetectorOptions detectorOptions = (DetectorOptions) obj;
        throw null;
    }
}
