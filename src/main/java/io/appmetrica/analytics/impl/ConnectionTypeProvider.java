/*
 * Reports the device's current connection type by reading it from the system ConnectivityManager
 * through a safe-access helper, with UNDEFINED passed as the fallback value.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreutils.internal.services.SafePackageManager;
import io.appmetrica.analytics.coreutils.internal.system.SystemServiceUtils;

public final class ConnectionTypeProvider {
    public final ConnectionType getConnectionType(@NonNull Context context) {
        // reading the field makes sure the helper class is initialised
        SafePackageManager packageManager = NetworkInfoHelper.safePackageManager;
        // The extractor pulls the type out of the manager. The two strings describe the operation
        // and the service to the helper.
        return SystemServiceUtils.accessSystemServiceSafelyOrDefault((ConnectivityManager) context.getSystemService("connectivity"), "getting connection type", "ConnectivityManager", ConnectionType.UNDEFINED, new ConnectionTypeExtractor());
    }
}
