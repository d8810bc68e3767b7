package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.Looper;

/**
 * Builds a RemoteServiceClient with the fixed value 23, passing through the settings and both
 * callbacks; the options argument is not passed on.
 */
public final class GmsClientBuilder extends ConnectionDefaults.ClientBuilder {
   @Override
   public final ConnectionDefaults.TaskEntry buildClient(Context context, Looper looper, ClientSettings settings, Object options, ApiClient.ConnectionCallbacks connectionCallbacks, ApiClient.OnConnectionFailedListener failedListener) {
      return new RemoteServiceClient(context, looper, 23, settings, connectionCallbacks, failedListener);
   }
}
