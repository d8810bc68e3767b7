/*
 * Object encoder for OptionsTypeMessage values, shared through one INSTANCE, whose class
 * initializer builds a FieldDescriptor for the optionsType field.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class OptionsTypeEncoder2 implements ObjectEncoder {
    public static final OptionsTypeEncoder2 INSTANCE = new OptionsTypeEncoder2();

    static {
        // Runs once at class initialization and passes field number 1 and the optionsType builder
        // to FieldTagWriter.
        FieldTagWriter.tag(1, new FieldDescriptor.Builder("optionsType"));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not an OptionsTypeMessage makes this cast throw ClassCastException.
        OptionsTypeMessage message = (OptionsTypeMessage) value;
        throw null;
    }
}
