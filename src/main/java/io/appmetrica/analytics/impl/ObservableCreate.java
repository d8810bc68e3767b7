/*
 * Adapts a NetworkCallbackRegistrar into an observable stream. Each subscription creates a
 * CreateEmitter, hands it to the subscriber through onSubscribe, then has the registrar start
 * network observation on that emitter. The emitter keeps its disposal state in its own
 * AtomicReference. If registration fails, the error goes to the subscriber or to
 * ExceptionReporter, depending on whether the emitter was already disposed.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableCreate<T> extends BaseObservable<T> {

    public final NetworkCallbackRegistrar source;

    public ObservableCreate(NetworkCallbackRegistrar source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> observer) {
        CreateEmitter<T> parent = new CreateEmitter<T>(observer);
        // onSubscribe runs before registration, so the subscriber already holds the emitter and
        // can dispose it before any signal arrives.
        observer.onSubscribe(parent);

        try {
            source.observeNetwork(parent);
        } catch (Throwable ex) {
            ColorInterpolator.throwIfFatal(ex);
            // A live emitter passes the error to the subscriber and is then disposed, even if
            // onError itself throws. A disposed emitter has no subscriber to tell, so the error
            // goes to ExceptionReporter.
            if (!parent.isDisposed()) {
                try {
                    parent.observer.onError(ex);
                } finally {
                    DisposableHelper.dispose(parent);
                }
            } else {
                ExceptionReporter.report(ex);
            }
        }
    }

    public static final class CreateEmitter<T>
    extends AtomicReference<Disposable>
    implements Disposable {

        private static final long serialVersionUID = -3434801548987643227L;

        public final Subscriber<? super T> observer;

        public CreateEmitter(Subscriber<? super T> observer) {
            this.observer = observer;
        }

        // Every signal is delivered as the value 1L; the argument is not forwarded.
        public final void onNext(T t) {
            Long value = 1L;
            // Signals are dropped once the emitter has been disposed.
            if (!isDisposed()) {
                observer.onNext((T) value);
            }
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            // The disposal state is whatever the inherited reference currently holds, as judged by
            // DisposableHelper.
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final String toString() {
            return CreateEmitter.class.getSimpleName() + "{" + super.toString() + "}";
        }
    }
}
