/*
 * Holds the one shared Ro2 encoder in a, and the static initializer passes 1 and an "errorCode"
 * field descriptor builder to uw.o.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class Ro2 implements ObjectEncoder {
   public static final Ro2 a;

   @Override
   public final void encode(Object obj, Object context) throws IOException {
      fy2 value = (fy2)obj;
      throw null;
   }

   static {
      a = new Ro2();
      uw.o(1, new FieldDescriptor.Builder("errorCode"));
   }
}
