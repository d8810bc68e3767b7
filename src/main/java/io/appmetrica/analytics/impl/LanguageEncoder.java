/*
 * Singleton Firebase ObjectEncoder for LanguageEvent values; its static initializer passes a
 * language FieldDescriptor, the name errorCode and the tags 1 and 2 through helper calls.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class LanguageEncoder implements ObjectEncoder {
    public static final LanguageEncoder INSTANCE = new LanguageEncoder();
    static {
        BuilderUtils.addIntField(2, NoOpCallbacks.addField(1, new FieldDescriptor.Builder("language"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        LanguageEvent languageEvent = (LanguageEvent) obj;
        throw null;
    }
}
