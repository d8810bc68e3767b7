/*
 * Declares an encoder for OptionsTypeConfig values; loading the class builds a field descriptor
 * named optionsType and passes it with the number 1 to CallbackHub.addIntField.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class OptionsTypeEncoder implements ObjectEncoder {
    public static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

    static {
        CallbackHub.addIntField(1, new FieldDescriptor.Builder("optionsType"));
    }

    public final void encode(Object value, Object context) throws IOException {
        OptionsTypeConfig config = (OptionsTypeConfig) value;
        throw null;
    }
}
