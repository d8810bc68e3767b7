/*
 * Static setup passes uw.o a chain of field descriptors numbered 1 to 4: modelInfo,
 * initialDownloadConditions, updateDownloadConditions and isModelUpdateEnabled. One shared encoder
 * instance is kept in a.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class mn2 implements ObjectEncoder {
   public static final mn2 a = new mn2();

   static {
      uw.o(4, Mq.f(3,
            Mq.f(2, Mq.f(1, new FieldDescriptor.Builder("modelInfo"), "initialDownloadConditions"),
                  "updateDownloadConditions"), "isModelUpdateEnabled"));
   }

   @Override
   public final void a(Object dataToConvert, Object dataValue) throws IOException {
      // Only checks the value type; encoding is not supported here.
      mx2 options = (mx2)dataToConvert;
      throw null;
   }
}
