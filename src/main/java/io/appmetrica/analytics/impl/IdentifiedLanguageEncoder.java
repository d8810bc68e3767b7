package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/**
 * Stateless encoder shared through INSTANCE.
 */
public final class IdentifiedLanguageEncoder implements ObjectEncoder {
    public static final IdentifiedLanguageEncoder INSTANCE = new IdentifiedLanguageEncoder();

    static {
        // identifiedLanguage carries proto tag 1; renumbering it changes the encoded output.
        ProtoFieldTags.tagged(1, new FieldDescriptor.Builder("identifiedLanguage"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        IdentifiedLanguageInfo info = (IdentifiedLanguageInfo) value;
        throw null;
    }
}
