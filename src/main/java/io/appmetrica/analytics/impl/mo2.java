/*
 * Static setup passes uw.o a single field descriptor named errorCode with number 1. The shared
 * encoder instance is kept in a and used for an error-info object.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class mo2 implements ObjectEncoder {
   public static final mo2 a = new mo2();

   static {
      uw.o(1, new FieldDescriptor.Builder("errorCode"));
   }

   @Override
   public final void a(Object dataToConvert, Object dataValue) throws IOException {
      // Only checks the value type; encoding is not supported here.
      Fx2 errorInfo = (Fx2)dataToConvert;
      throw null;
   }
}
