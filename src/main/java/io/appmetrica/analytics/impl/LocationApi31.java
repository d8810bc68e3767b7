/*
 * Tells whether a Location fix is mocked, using the API 31 isMock call.
 */
package io.appmetrica.analytics.impl;

import android.location.Location;

public final class LocationApi31 {
    public static boolean a(Location location) {
        return location.isMock();
    }
}
