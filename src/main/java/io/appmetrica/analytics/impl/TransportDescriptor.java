/*
 * Pairs a transport label with a source label. A static SparseArray maps five integer codes to
 * such pairs.
 */
package io.appmetrica.analytics.impl;

import android.util.SparseArray;

public final class TransportDescriptor {
   public final String transport;
   public final String source;
   public static final SparseArray descriptors;

   public TransportDescriptor(String transport, String source) {
      this.transport = transport;
      this.source = source;
   }

   static {
      InternalEventType undefinedType = InternalEventType.EVENT_TYPE_UNDEFINED;
      descriptors = new SparseArray<>();
      // Codes 5897 and 5898 map to equal descriptors, and SparseArray.get returns null for any
      // code not listed here.
      descriptors.put(5891, new TransportDescriptor("jvm", "binder"));
      descriptors.put(5890, new TransportDescriptor("jvm", "intent"));
      descriptors.put(5889, new TransportDescriptor("jvm", "file"));
      descriptors.put(5897, new TransportDescriptor("jni_native", "file"));
      descriptors.put(5898, new TransportDescriptor("jni_native", "file"));
   }
}
