/*
 * A shared singleton encoder for ModelInfo whose encode method always throws. Its static block
 * builds descriptors for tags 1 to 3 at class load.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ModelInfoEncoder implements ObjectEncoder {
    public final static ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    @Override
    public final void encode(Object obj, Object dataEncoder) throws IOException {
        // Any argument that is not a ModelInfo fails here with ClassCastException before the null
        // throw.
        ModelInfo modelInfo = (ModelInfo) obj;
        // this encoder always fails
        throw null;
    }

    static {
        // The calls run innermost first: the builder is named modelType, and the names
        // isDownloaded and modelName are applied.
        BuilderUtils.addIntField(3, Format.addField(2, Format.addField(1, new FieldDescriptor.Builder("modelType"), "isDownloaded"), "modelName"));
    }
}
