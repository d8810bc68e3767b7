/*
 * Provides a single shared Firebase ObjectEncoder for LanguageIdOptionsMessage values. When the
 * class loads, its static block chains descriptor builders for
 * identifyLanguageConfidenceThreshold, identifyAllLanguagesConfidenceThreshold and
 * confidenceThreshold, using tag numbers 1 to 3.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class LanguageIdOptionsEncoder implements ObjectEncoder {
    public static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();

    static {
        FieldDescriptorTags.buildTagged(3, FieldDescriptorChain.tagAndNext(2,
                FieldDescriptorChain.tagAndNext(1, new FieldDescriptor.Builder("identifyLanguageConfidenceThreshold"),
                "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a LanguageIdOptionsMessage, or the cast fails with ClassCastException.
        LanguageIdOptionsMessage message = ((LanguageIdOptionsMessage) value);
        throw null;
    }
}
