/*
 * Adds nothing to EA1, and its constructor passes all five arguments straight to the parent
 * constructor.
 */
package io.appmetrica.analytics.impl;

import android.app.Activity;
import android.content.Context;

public final class ac2 extends EA1 {

    public ac2(Context context, Activity owner, Zv connectionDefaults, Zv.c activity, rp0.a callbackType) {
        super(context, owner, connectionDefaults, activity, callbackType);
    }
}
