/*
 * Three-argument Kotlin function that releases the stored nv1 lock and returns Unit. Its arguments
 * are only cast to Throwable, Unit and CoroutineContext, then ignored.
 */
package io.appmetrica.analytics.impl;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class mv1 implements kotlin.jvm.functions.Function3 {
   public final nv1 a;

   public mv1(nv1 lock) {
      this.a = lock;
   }

   @Override
   public final Object invoke(Object cause, Object value, Object coroutineContext) {
      Throwable error = (Throwable)cause;
      Unit unit = (Unit)value;
      CoroutineContext context = (CoroutineContext)coroutineContext;
      this.a.release();
      return Unit.INSTANCE;
   }
}
