/*
 * Exposes one shared encoder instance. When the class is first loaded, its static block passes
 * field number 1 and a descriptor builder named "useRecognition" to CallbackHub.addIntField.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class UseRecognitionEncoder implements ObjectEncoder {
  /**
   * Shared single instance; the static block runs once at class load, before this instance can be
   * used.
   */
  public static final UseRecognitionEncoder INSTANCE = new UseRecognitionEncoder();

  static {
    CallbackHub.addIntField(1, new FieldDescriptor.Builder("useRecognition"));
  }

  @Override
  public final void encode(Object obj, Object encoderContext)
      throws IOException {
    MessageSetElement messageSetElement = (MessageSetElement) obj;
    throw null;
  }
}
