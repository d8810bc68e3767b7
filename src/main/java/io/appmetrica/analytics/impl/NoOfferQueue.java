/*
 * Base class for a queue that also carries an AtomicInteger counter; offer always throws
 * UnsupportedOperationException, so values must enter a subclass some other way.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferQueue<T> extends AtomicInteger implements FusedQueue<T> {
   /**
    * AtomicInteger is Serializable, so a fixed serialVersionUID keeps the serialized form stable
    * across builds.
    */
   private static final long serialVersionUID = -6671519529404341862L;

   @Override
   public final boolean offer(T value) {
      throw new UnsupportedOperationException("Should not be called!");
   }
}
