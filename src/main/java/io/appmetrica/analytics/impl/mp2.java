/*
 * Remote task that reports an activity start. a() reads service h from the callbacks' outer object
 * and passes it to Y91.i, then sends the activity, converted by Vl2.q, with inherited field b.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.os.RemoteException;

public final class mp2 extends cm2.a {
   public final Activity e;
   public final cm2.b f;

   public mp2(cm2.b callbacks, Activity activity) {
      // The superclass is an inner class of the callbacks' outer object.
      callbacks.this$0.super(true);
      this.f = callbacks;
      this.e = activity;
   }

   @Override
   public final void a() throws RemoteException {
      jk2 service = this.f.this$0.h;
      Y91.i(service);
      service.onActivityStartedByScionActivityInfo(Vl2.q(this.e), this.b);
   }
}
