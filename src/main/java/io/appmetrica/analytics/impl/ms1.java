/*
 * Zero-argument Kotlin function. When invoked, it passes the stored context, its package name and
 * a newly built xu1 to N10.G, then returns Unit.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ms1 extends YF0 implements Function0 {
   public final Context l;

   public ms1(Context context) {
      super(0);
      this.l = context;
   }

   @Override
   public final Object invoke() {
      Context context = this.l;
      N10.G(context, context.getPackageName(), new xu1(LB.i(((ts1.a)null).a().a)));
      return Unit.INSTANCE;
   }
}
