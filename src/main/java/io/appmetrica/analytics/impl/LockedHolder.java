/*
 * Stores a service wrapper next to a class-wide lock object; the constructor's second argument is
 * discarded.
 */
package io.appmetrica.analytics.impl;

public final class LockedHolder {
   public static final Object LOCK = new Object();
   public final ServiceWrapper delegate;

   public LockedHolder(ServiceWrapper delegate, yH ignored) {
      this.delegate = delegate;
   }
}
