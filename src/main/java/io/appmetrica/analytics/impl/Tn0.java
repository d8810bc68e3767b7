/*
 * Provider that, on each get, wraps the current ZI0 from the wrapped provider in a new Sn0; a()
 * first routes a lazy provider through Xd1.a.
 */
package io.appmetrica.analytics.impl;

public final class Tn0 implements Vd1 {
   private final Vd1<ZI0> a;

   public Tn0(Vd1<ZI0> provider) {
      this.a = provider;
   }

   public static Tn0 a(Ud1<ZI0> lazyProvider) {
      return new Tn0(Xd1.a(lazyProvider));
   }

   public static Tn0 b(Vd1<ZI0> provider) {
      return new Tn0(provider);
   }

   public static Sn0 d(ZI0 value) {
      return new Sn0(value);
   }

   @Override
   public Sn0 get() {
      return d(this.a.get());
   }
}
