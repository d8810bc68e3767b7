/*
 * Turns a connection outcome into a ConnectionResult for subclasses. With resultCode 0 it reports
 * only when isAvailable is false, moving the receiver to state 1 and delivering code 8. Any other
 * code moves the receiver to state 1 and delivers that code with the PendingIntent stored in
 * extras under "pendingIntent".
 */
package io.appmetrica.analytics.impl;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class ResolutionCallback extends ResultCallbacks {
   public final ResultReceiver2 receiver;
   public final int resultCode;
   public final Bundle extras;

   public ResolutionCallback(ResultReceiver2 receiver, int resultCode, Bundle extras) {
      super(receiver);
      this.receiver = receiver;
      this.resultCode = resultCode;
      this.extras = extras;
   }

   @Override
   public final void onResult(Boolean result) {
      ResultReceiver2 receiver = this.receiver;
      int resultCode = this.resultCode;
      if (resultCode == 0) {
         if (!this.isAvailable()) {
            receiver.changeState(1, null);
            this.deliverResult(new ConnectionResult(8, (PendingIntent)null));
         }

         return;
      }

      receiver.changeState(1, null);
      Bundle extras = this.extras;
      // Null extras or a missing key give a null PendingIntent, and the result is still delivered.
      PendingIntent pendingIntent = extras != null ? (PendingIntent)extras.getParcelable("pendingIntent") : null;
      this.deliverResult(new ConnectionResult(resultCode, pendingIntent));
   }

   public abstract void deliverResult(ConnectionResult result);

   public abstract boolean isAvailable();
}
