/*
 * Source that emits one fixed value. On subscribe it gives the observer an empty disposable first,
 * then delivers the value as success.
 */
package io.appmetrica.analytics.impl;

public final class SingleValue<T> extends ListUtils<T> {

    public final T value;

    public SingleValue(T value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(ValueObserver<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
