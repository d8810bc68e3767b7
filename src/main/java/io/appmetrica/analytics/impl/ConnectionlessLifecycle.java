/*
 * Ties an activity host's lifecycle to a shared ConnectionManager by registering under a fixed tag
 * as soon as it is built. On start or resume it hands itself to the manager only while
 * pendingRequests is non-empty. On stop it detaches itself as the manager's active lifecycle under
 * the manager's static lock. Connection failures and finished resolutions are forwarded to the
 * manager.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;

import com.google.android.gms.common.GoogleApiAvailability;

public final class ConnectionlessLifecycle extends LifecycleCallback {
   public final ConnectionSet pendingRequests = new ConnectionSet<>(0);
   public final ConnectionManager connectionManager;

   public ConnectionlessLifecycle(ActivityHost host, ConnectionManager connectionManager, GoogleApiAvailability availability) {
      super(host, availability);
      this.connectionManager = connectionManager;
      host.addCallback("ConnectionlessLifecycleHelper", this);
   }

   @Override
   public final void onResume() {
      if (!this.pendingRequests.isEmpty()) {
         // An empty pending set means there is nothing to replay, so the manager is not involved.
         this.connectionManager.registerLifecycle(this);
      }

   }

   @Override
   public final void onStart() {
      this.started = true;
      if (!this.pendingRequests.isEmpty()) {
         this.connectionManager.registerLifecycle(this);
      }

   }

   @Override
   public final void onStop() {
      this.started = false;
      ConnectionManager manager = this.connectionManager;
      synchronized (ConnectionManager.lock) {
         // Clears only when this instance is still the active one, so stopping an older host
         // cannot discard requests queued for a newer lifecycle.
         if (manager.activeLifecycle == this) {
            manager.activeLifecycle = null;
            manager.lifecycleRequests.clear();
         }
      }

   }

   @Override
   public final void onConnectionFailed(ConnectionResult result, int requestCode) {
      this.connectionManager.reportConnectionFailure(result, requestCode);
   }

   @Override
   public final void onResolutionFinished() {
      Handler handler = this.connectionManager.handler;
      // Posts message 3 to the manager's handler so the follow-up runs on that handler's thread
      // and not inline in this callback.
      handler.sendMessage(handler.obtainMessage(3));
   }
}
