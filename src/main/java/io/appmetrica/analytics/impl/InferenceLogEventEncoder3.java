/*
 * Declares the shared encoder for InferenceLogEvent. Its static block chains the field names
 * inferenceCommonLogEvent, imageInfo and detectorOptions through nested addField calls, with
 * indexes 1 to 3.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class InferenceLogEventEncoder3 implements ObjectEncoder {

  public static final InferenceLogEventEncoder3 INSTANCE = new InferenceLogEventEncoder3();

  static {
    AppendUtilsKt.addLastField(
      3,
      NoOpCallbacks.addField(
      2, NoOpCallbacks.addField(
      1, new FieldDescriptor.Builder("inferenceCommonLogEvent")
    , "imageInfo"), "detectorOptions"));
  }

  @Override
  public final void encode(Object type, Object encToBlock) throws IOException {
      // The cast runs first, so a non-InferenceLogEvent argument fails with ClassCastException.
      var e = (InferenceLogEvent) type;
      // encoding this type always throws
      throw null;
  }
}
