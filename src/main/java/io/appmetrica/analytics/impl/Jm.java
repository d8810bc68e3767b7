/*
 * Picks two Lm implementations once, at construction. When the device reports the telephony
 * hardware feature, a and b wrap Nk and Qc in W2; otherwise each is its own e8 instance.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.coreutils.internal.services.SafePackageManager;

public final class Jm
{
    public final Lm a;
    public final Lm b;
    
    public Jm(Context context)
    {
        super();
        if (new SafePackageManager().hasSystemFeature(context, "android.hardware.telephony")) {
            this.a = new W2(new Nk(context));
            this.b = new W2(new Qc(context));
        } else {
            this.a = new e8();
            this.b = new e8();
        }
    }
}
