/*
 * ObjectEncoder singleton for ModelInfo whose static block chains descriptor helpers numbered 1 to
 * 9 over nine field names, from name and version through hash, modelType and size to
 * isManifestModel.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ModelInfoEncoder2 implements ObjectEncoder {
    public static final ModelInfoEncoder2 instance;

    static {
        instance = new ModelInfoEncoder2();
        // The outermost call takes index 9 and the innermost starts from a builder named name; the
        // combined result is not stored.
        BuilderUtils.addIntField(9, NoOpCallbacks.addField(8,
                NoOpCallbacks.addField(7,
                NoOpCallbacks.addField(6,
                NoOpCallbacks.addField(5,
                NoOpCallbacks.addField(4, NoOpCallbacks.addField(3, NoOpCallbacks.addField(2, NoOpCallbacks.addField(1, new FieldDescriptor.Builder("name"), "version"), "source"), "uri"),
                "hash"), "modelType"), "size"), "hasLabelMap"), "isManifestModel"));
    }

    @Override
    public final void encode(final Object data, final Object encoder) throws IOException {
        final ModelInfo modelInfo = (ModelInfo)data;
        throw null;
    }
}
