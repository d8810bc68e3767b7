/*
 * Handler subclass bound to a given looper, with an optional callback constructor.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;
import android.os.Looper;

public class mt2 extends Handler {
   public mt2(Looper looper) {
      super(looper);
      Looper.getMainLooper();
   }

   public mt2(Looper looper, Handler.Callback callback) {
      super(looper, callback);
   }
}
