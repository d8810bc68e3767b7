/*
 * A Handler that delivers messages on the Looper passed in, optionally offering each message to a
 * Callback before handleMessage.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;
import android.os.Looper;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
