/*
 * Declares an encoder for ConfidenceThresholdOptions whose class setup builds field descriptors
 * from three confidence threshold names.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class ConfidenceThresholdEncoder implements ObjectEncoder {
    public static final ConfidenceThresholdEncoder INSTANCE = new ConfidenceThresholdEncoder();

    static {
        // The innermost call starts from the identifyLanguageConfidenceThreshold builder, and each
        // outer call takes the previous result along with the next number.
        CallbackHub.addIntField(3, ResultDispatcher.appendFieldDescriptor(2, ResultDispatcher.appendFieldDescriptor(1, new FieldDescriptor.Builder("identifyLanguageConfidenceThreshold"), "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    public final void encode(Object value, Object context) throws IOException {
        ConfidenceThresholdOptions options = (ConfidenceThresholdOptions) value;
        throw null;
    }
}
