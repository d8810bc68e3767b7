package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

/**
 * Firebase ObjectEncoder singleton for LanguageCodeInfo values. Its static initializer passes 1
 * and a languageCode field descriptor builder to CallbackHub.addIntField.
 */
public final class LanguageCodeEncoder2 implements ObjectEncoder {
    public static final LanguageCodeEncoder2 INSTANCE = new LanguageCodeEncoder2();

    static {
        CallbackHub.addIntField(1, new FieldDescriptor.Builder("languageCode"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LanguageCodeInfo info = (LanguageCodeInfo) value;
        throw null;
    }
}
