/*
 * Keeps a set of lr1 entries and calls a() on each one from the main thread.
 */
package io.appmetrica.analytics.impl;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class mr1 implements Os {
   public final HashSet a = new HashSet<>();

   public final void a() {
      // The main thread is looked up once and cached in Fm1.e; a call from any other thread throws
      // IllegalStateException.
      if (Fm1.e == null) {
         Fm1.e = Looper.getMainLooper().getThread();
      }
      if (Thread.currentThread() != Fm1.e) {
         throw new IllegalStateException("Must be called on the Main thread.");
      }

      Iterator iterator = this.a.iterator();

      while(iterator.hasNext()) {
         ((lr1)iterator.next()).a();
      }

   }
}
