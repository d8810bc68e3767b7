/*
 * Wraps a Vd1 of cm1 and, on each get, builds a new Qo0 from the value it returns; the first
 * factory adapts a Ud1 through Xd1.a.
 */
package io.appmetrica.analytics.impl;

public final class Ro0 implements Vd1 {
   private final Vd1<cm1> a;

   public Ro0(Vd1<cm1> provider) {
      this.a = provider;
   }

   public static Ro0 a(Ud1<cm1> provider) {
      return new Ro0(Xd1.a(provider));
   }

   public static Ro0 b(Vd1<cm1> provider) {
      return new Ro0(provider);
   }

   public static Qo0 d(cm1 container) {
      return new Qo0(container);
   }

   @Override
   public Qo0 get() {
      return d(a.get());
   }
}
