/*
 * Singleton Firebase ObjectEncoder for hy2 values. Its static initializer chains Mq.f and uw.o
 * over a FieldDescriptor builder named inferenceCommonLogEvent, with the names imageInfo,
 * captionCount, highestScore and imageType.
 */
package io.appmetrica.analytics.impl;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import java.io.IOException;

public final class To2 implements ObjectEncoder {
   public static final To2 a = new To2();

   @Override
   public final void a(Object value, Object context) throws IOException {
      hy2 event = (hy2) value;
      throw null;
   }

   static {
      uw.o(6, Mq.f(5,
            Mq.f(4,
            Mq.f(2, Mq.f(1, new FieldDescriptor.Builder("inferenceCommonLogEvent"), "imageInfo"), "captionCount"),
            "highestScore"), "imageType"));
   }
}
