/*
 * Runnable that calls a, then posts the result to consumer b on handler c; an exception from
 * call() is swallowed and null is delivered instead. All three fields must be set before run.
 */
package io.appmetrica.analytics.impl;

import android.os.Handler;

import androidx.annotation.NonNull;

public final class aq1<T> implements Runnable {
    @NonNull
    public Ai0 a;
    @NonNull
    public Bi0 b;

    @NonNull
    public Handler c;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = a.call();
        } catch (Exception ignored) {
        }
        aq1$a dispatcher = new aq1$a(b, result);
        c.post(dispatcher);
    }
}
