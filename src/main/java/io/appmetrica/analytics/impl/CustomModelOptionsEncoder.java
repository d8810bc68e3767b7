/*
 * An object encoder whose class setup builds descriptors for three named fields, and whose encode
 * method never produces output.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class CustomModelOptionsEncoder implements ObjectEncoder {

  public static final CustomModelOptionsEncoder INSTANCE = new CustomModelOptionsEncoder();

  static {
    // Runs once at class load, passing the field names with indexes 1, 2 and 3 through nested
    // helper calls, innermost first.
    AppendUtilsKt.finishField(3, NoOpCallbacks.addField(2, NoOpCallbacks.addField(1,
        new FieldDescriptor.Builder("maxLabels"), "confidenceThreshold"), "customLocalModelOptions"));
  }

  @Override
  public final void encode(Object result, Object objectEncoderContext)
      throws IOException {
    // Always fails: this type is never encoded.
    throw null;
  }
}
