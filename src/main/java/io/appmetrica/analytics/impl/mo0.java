/*
 * Provider that wraps a provider of ul0. Each get call builds a new lo0 from the value the wrapped
 * provider returns. Factories a and b construct it.
 */
package io.appmetrica.analytics.impl;

public final class mo0 implements Vd1 {
   private final Vd1<ul0> a;

   public mo0(Vd1<ul0> provider) {
      this.a = provider;
   }

   public static mo0 a(Ud1<ul0> source) {
      return new mo0(Xd1.a(source));
   }

   public static mo0 b(Vd1<ul0> provider) {
      return new mo0(provider);
   }

   public static lo0 d(ul0 dependency) {
      return new lo0(dependency);
   }

   @Override
   public lo0 get() {
      return d(this.a.get());
   }
}
