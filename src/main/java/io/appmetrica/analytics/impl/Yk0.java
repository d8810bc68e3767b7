package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

/**
 * Forwards callback results to the stored aJ.a: a failure goes to d(error), a success goes to
 * b(value), and any throw from b is passed to d.
 */
public final class Yk0 implements Sk0<Object> {

    public final aJ.a a;

    public Yk0(aJ.a completer) {
        this.a = completer;
    }

    @Override
    public final void onFailure(@NonNull Throwable error) {
        this.a.d(error);
    }

    @Override
    public final void onSuccess(Object obj) {
        aJ.a completer = this.a;
        try {
            completer.b(obj);
        } catch (Throwable error) {
            completer.d(error);
        }
    }
}
