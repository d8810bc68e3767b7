/*
 * Provider that, on each get, wraps the current value of the wrapped iH<GeozoneGroupInfo> provider
 * in a new Sm0. a() first passes a lazy provider through Xd1.a, while b() uses the given provider
 * directly.
 */
package io.appmetrica.analytics.impl;

public final class Tm0 implements Vd1 {
   private final Vd1<iH<GeozoneGroupInfo>> a;

   public Tm0(Vd1<iH<GeozoneGroupInfo>> provider) {
      this.a = provider;
   }

   public static Tm0 a(Ud1<iH<GeozoneGroupInfo>> lazyProvider) {
      return new Tm0(Xd1.a(lazyProvider));
   }

   public static Tm0 b(Vd1<iH<GeozoneGroupInfo>> provider) {
      return new Tm0(provider);
   }

   public static Sm0 d(iH<GeozoneGroupInfo> value) {
      return new Sm0(value);
   }

   @Override
   public Sm0 get() {
      return d(this.a.get());
   }
}
