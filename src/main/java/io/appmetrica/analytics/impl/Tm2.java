/*
 * Task bound to the enclosing cm2 owner. It requires the owner's service through Y91.i, then
 * passes the activity info, screen name, screen class and inherited flag a to
 * setCurrentScreenByScionActivityInfo.
 */
package io.appmetrica.analytics.impl;

import android.os.RemoteException;

public final class Tm2 extends cm2.a {
   public final Vl2 e;
   public final String f;
   public final String g;
   public final cm2 h;

   public Tm2(cm2 owner, Vl2 activityInfo, String screenName, String screenClass) {
      e = activityInfo;
      f = screenName;
      g = screenClass;
      h = owner;
      // Runs the constructor of the owner's inner base class with true, which is the base class's
      // own parameter.
      owner.super(true);
   }

   @Override
   public final void a() throws RemoteException {
      jk2 service = this.h.h;
      Y91.i(service);
      service.setCurrentScreenByScionActivityInfo(this.e, this.f, this.g, this.a);
   }
}
