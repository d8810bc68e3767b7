/*
 * Singleton ObjectEncoder for FaceMeshOptions. Its static initializer passes the isFaceMeshEnabled
 * descriptor builder, the number 1 and the name useCase to ResultDispatcher.appendFieldDescriptor,
 * then gives the result to CallbackHub.addIntField with the number 2.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class FaceMeshEncoder implements ObjectEncoder {
    public static final FaceMeshEncoder INSTANCE = new FaceMeshEncoder();

    static {
        CallbackHub.addIntField(2,
                ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("isFaceMeshEnabled"), "useCase"));
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        FaceMeshOptions faceMeshOptions = (FaceMeshOptions) value;
        throw null;
    }
}
