/*
 * Exposes one boolean flag through m(). The flag is created once with default true from a Qv2
 * factory, and m() unboxes the flag's current a() value on each call.
 */
package io.appmetrica.analytics.impl;

public final class hG2 implements YF2 {

  public static final zv2 a;

  static {
    Qv2 factory = new Qv2(Tu2.a("com.google.android.gms.measurement"), "", "", true, true);
    a = factory.a("measurement.fix_engagement_on_reset_analytics_data", true);
  }

  @Override
  public final boolean m() {
    return (Boolean) a.a();
  }
}
