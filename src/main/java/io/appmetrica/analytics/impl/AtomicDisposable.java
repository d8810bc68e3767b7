/*
 * Holds a Disposable in an atomic reference and is itself a Disposable: dispose hands this
 * reference to DisposableHelper, while isDisposed checks only the value currently held.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposable extends AtomicReference<Disposable> implements Disposable {
    private static final long serialVersionUID = -754898800686245608L;

    @Override // io.appmetrica.analytics.impl.Disposable
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // io.appmetrica.analytics.impl.Disposable
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
