/*
 * Singleton encoder for LanguageInfo values. Its static initializer builds field descriptors named
 * confidence and languageCode through the chain helpers, with the numbers 1 and 2.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class LanguageCodeEncoder implements ObjectEncoder
{
    public static final LanguageCodeEncoder INSTANCE = new LanguageCodeEncoder();

    static {
        FieldDescriptors.withTag(2, FieldDescriptorChain.next(1, new FieldDescriptor.Builder("confidence"), "languageCode"));
    }

    @Override
    public final void encode(Object value, Object context)
            throws IOException
    {
        // Any value that is not LanguageInfo fails here with ClassCastException.
        LanguageInfo language = (LanguageInfo) value;
        throw null;
    }
}
