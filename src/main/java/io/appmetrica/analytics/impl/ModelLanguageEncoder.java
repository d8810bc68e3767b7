/*
 * Singleton Firebase ObjectEncoder for ModelLanguageInfo values; its static initializer passes
 * number 1 and a FieldDescriptor builder named "modelLanguage" to SingleFieldBuilder.addIntField.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ModelLanguageEncoder implements ObjectEncoder {
    public static final ModelLanguageEncoder INSTANCE = new ModelLanguageEncoder();

    static {
        SingleFieldBuilder.addIntField(1, new FieldDescriptor.Builder("modelLanguage"));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        ModelLanguageInfo modelLanguageInfo = (ModelLanguageInfo) object;
        throw null;
    }
}
