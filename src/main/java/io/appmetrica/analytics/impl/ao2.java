/*
 * Task listener with two modes set by the constructor and kept in a. Mode 0 holds an XL2 and hands
 * each completed task to the executor; onSuccess, onFailure and onCanceled pass results to that
 * XL2. Mode 1 forwards only failed tasks to its Q01 listener on the executor, until o() clears the
 * listener under lock c.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ao2 implements e11, Q01, H01, fI2 {

    public final int a;
    public final Executor b;
    public final Object c;
    public Object d;

    public ao2(Executor executor, RX token, XL2 completionSource) {
        a = 0;
        b = executor;
        c = token;
        d = completionSource;
    }

    public ao2(Executor executor, Q01 listener) {
        a = 1;
        c = new Object();
        b = executor;
        d = listener;
    }

    @Override
    public final void a(Task task) {
        switch (this.a) {
            case 0:
                b.execute(new zF0(2, this, task));
                return;
            default:
                // Successful and canceled tasks stop here, so only a failure reaches the listener.
                if (task.isSuccessful() || task.isCanceled()) {
                    return;
                }
                // Shares lock c with o(), so a listener cleared before this check is not
                // dispatched.
                synchronized (this.c) {
                    if (((Q01) this.d) == null) {
                        return;
                    }
                }
                b.execute(new zF0(5, this, task));
                return;
        }
    }

    @Override
    public final void o() {
        switch (this.a) {
            case 0:
                // Mode 0 holds no listener that could be cleared.
                throw new UnsupportedOperationException();
            default:
                synchronized (this.c) {
                    d = null;
                }
                return;
        }
    }

    @Override
    public void onCanceled() {
        ((XL2) this.d).c();
    }

    @Override
    public void onFailure(@NonNull Exception exc) {
        ((XL2) this.d).a(exc);
    }

    @Override
    public void onSuccess(Object obj) {
        ((XL2) this.d).b(obj);
    }
}
