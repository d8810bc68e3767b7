/*
 * Declares the app_set_id Play services feature at version 1, and an array that lists it.
 */
package io.appmetrica.analytics.impl;

import com.google.android.gms.common.Feature;

public final class ConfigItems {

    public static final Feature APP_SET_ID = new Feature("app_set_id", 1L);

    public static final Feature[] ALL = { APP_SET_ID };
}
