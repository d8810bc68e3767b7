/*
 * Provider that builds a new gO1 on every get from the current values of two Vd1 providers.
 * Factory a first wraps Ud1 sources with Xd1.a, while b takes Vd1 providers directly.
 */
package io.appmetrica.analytics.impl;

public final class hO1 implements Vd1 {
  private final Vd1<Hz> a;

  private final Vd1<p50> b;

  public hO1(Vd1<Hz> provider, Vd1<p50> provider2) {
    this.a = provider;
    this.b = provider2;
  }

  public static hO1 a(Ud1<Hz> provider, Ud1<p50> provider2) {
    return new hO1(Xd1.a(
        provider), Xd1.a(provider2));
  }

  public static hO1 b(Vd1<Hz> provider, Vd1<p50> provider2) {
    return new hO1(provider, provider2);
  }

  public static gO1 d(Hz hz, p50 p50) {
    return new gO1(hz, p50);
  }

  @Override
  public gO1 get() {
    return d(this.a.get(), this.b.get());
  }
}
