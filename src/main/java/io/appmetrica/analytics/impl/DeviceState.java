/*
 * Static holder for a volatile initialization flag and a UserManager reference.
 */
package io.appmetrica.analytics.impl;

import android.os.UserManager;

public final class DeviceState {

    public static volatile boolean initialized = false;
    public static UserManager userManager = null;
}
