/*
 * Bridges default-network changes into an emitter for the hosting activity, and reports itself
 * enabled only while that activity is not stopped.
 */
package io.appmetrica.analytics.impl;

import android.net.ConnectivityManager;

import eu.syvirel.app.ui.primary.PrimaryActivity;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class NetworkCallbackRegistrar implements Enableable {
   public final PrimaryActivity activity;

   public NetworkCallbackRegistrar(PrimaryActivity activity) {
      this.activity = activity;
   }

   public void observeNetwork(gZ0.a emitter) {
      NetworkStateCallback callback = new NetworkStateCallback(emitter);
      NetworkCallbackRemover remover = new NetworkCallbackRemover(this.activity, callback);
      // Ties unregistering the callback to disposal of the emitter. This hook is set before
      // registration, so the remover is already in place once the callback goes live.
      DisposableHelper.set(emitter, new CallbackDisposable(remover));
      emitter.a(1L);
      PrimaryActivity host = this.activity;
      Object service = host.getSystemService("connectivity");
      ConnectivityManager manager;
      if (service instanceof ConnectivityManager) {
         manager = (ConnectivityManager)service;
      } else {
         manager = null;
      }

      // Without a ConnectivityManager, the callback is never registered, but the disposal hook
      // stays in place.
      if (manager != null) {
         manager.registerDefaultNetworkCallback(callback);
      }

   }

   @Override
   public final boolean isEnabled() {
      return !this.activity.stopped;
   }
}
