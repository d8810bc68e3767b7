/*
 * A Resources subclass whose protected constructor passes null to the one-argument base
 * constructor.
 */
package io.appmetrica.analytics.impl;

import android.content.res.Resources;

public class PlaceholderResources extends Resources {
    protected PlaceholderResources() {
        super(null);
    }
}
