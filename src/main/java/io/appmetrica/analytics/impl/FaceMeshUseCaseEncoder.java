/*
 * One shared Firebase object encoder for FaceMeshInfo values, whose two field descriptors are
 * built once when the class loads.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class FaceMeshUseCaseEncoder implements ObjectEncoder {

    public static final FaceMeshUseCaseEncoder INSTANCE = new FaceMeshUseCaseEncoder();

    // Builds the descriptors for "isFaceMeshEnabled" (tag 1) and "useCase" (tag 2)
    static {
        // Evaluated from the inside out: addField handles tag 1 first, then buildWithTag applies
        // tag 2 to its result.
        BuilderUtils.buildWithTag(2, NoOpCallbacks.addField(
                1, new FieldDescriptor.Builder("isFaceMeshEnabled"), "useCase"
        ));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        FaceMeshInfo value = (FaceMeshInfo) obj;
        throw null;
    }
}
