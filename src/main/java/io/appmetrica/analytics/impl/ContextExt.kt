/*
 * Context helpers that turn failures into results: a package lookup reports absence as false, and
 * unbinding a service logs and swallows any throwable instead of propagating it.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.ServiceConnection
import android.content.pm.PackageManager

fun Context.isPackageInstalled(packageName: String): Boolean  {
    return try {
        // Only NameNotFoundException maps to false; any other exception from the package manager
        // propagates.
        packageManager.getPackageInfo(packageName, 0);
        true;
    } catch (e: PackageManager.NameNotFoundException) {
        false;
    }
}

fun Context.unbindServiceSafely(connection: ServiceConnection?)  {
    if (connection != null) {
        try {
            this.unbindService(connection);
        } catch (e: Throwable) {
            io.sentry.android.core.SentryLogcatAdapter.e("ServiceExt", "unbindServiceSafely", e);
        }
    }
}
