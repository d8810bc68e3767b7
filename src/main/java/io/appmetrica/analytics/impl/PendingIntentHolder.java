/*
 * Keeps a request code, flags and one pending intent, the second of the four passed to the
 * constructor. It also has a mutable dismissed flag that starts false.
 */
package io.appmetrica.analytics.impl;

import android.app.PendingIntent;

import java.util.HashMap;

public final class PendingIntentHolder {

    public final int requestCode;
    public final PendingIntent intent;
    public final int flags;
    public boolean dismissed = false;

    public PendingIntentHolder(int i, int i2, long j, long j2, PendingIntent pendingIntent, PendingIntent pendingIntent2, PendingIntent pendingIntent3, PendingIntent pendingIntent4, HashMap hashMap) {
        this.requestCode = i;
        this.flags = i2;
        this.intent = pendingIntent2;
    }
}
