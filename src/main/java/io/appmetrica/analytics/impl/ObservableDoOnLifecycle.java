/*
 * Wraps a DelayedObservable so that a subscription callback runs when each observer subscribes,
 * with hooks around error, completion, termination and disposal. subscribeActual wraps the
 * downstream observer in a DoOnLifecycleObserver that sits between source and downstream. That
 * observer runs the callback in onSubscribe, passes itself down as the disposable and forwards
 * terminal events. The constructor sets every hook except onSubscribe to the CallbackDefaults
 * constants.
 */
package io.appmetrica.analytics.impl;

public final class ObservableDoOnLifecycle extends Observable {

    public final DelayedObservable source;

    public final CallbackAdapter6 onSubscribe;
    public final CallbackDefaults.EmptyConsumer onErrorCallback;
    public final CallbackDefaults.EmptyAction onCompleteCallback;
    public final CallbackDefaults.EmptyAction onTerminateCallback;
    public final CallbackDefaults.EmptyAction onAfterTerminateCallback;
    public final CallbackDefaults.EmptyAction onDisposeCallback;

    public ObservableDoOnLifecycle(DelayedObservable source, CallbackAdapter6 onSubscribe) {
        super();
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onErrorCallback = CallbackDefaults.EMPTY_CONSUMER;
        this.onCompleteCallback = CallbackDefaults.EMPTY_ACTION;
        this.onTerminateCallback = CallbackDefaults.EMPTY_ACTION;
        this.onAfterTerminateCallback = CallbackDefaults.EMPTY_ACTION;
        this.onDisposeCallback = CallbackDefaults.EMPTY_ACTION;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        source.subscribe(new DoOnLifecycleObserver(observer));
    }

    /**
     * Relays one subscription. The upstream field holds the source's disposable, or DISPOSED once
     * the subscription callback has failed. That marker makes later terminal events be dropped or
     * reported instead of forwarded.
     */
    public final class DoOnLifecycleObserver implements Observer2, Disposable {

        public final Object downstream;

        public Disposable upstream;

        public DoOnLifecycleObserver(Observer2 actual) {
            this.downstream = actual;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            Disposable s = d;
            // If the callback throws, the upstream subscription is cancelled. The downstream still
            // gets an onSubscribe with an empty disposable before the error, so onSubscribe always
            // comes before a terminal event.
            try {
                onSubscribe.accept(d);
            } catch (Throwable ex) {
                ColorInterpolator.throwIfFatal(ex);
                s.dispose();
                upstream = DisposableHelper.DISPOSED;
                ((Observer2)downstream).onSubscribe(EmptyDisposable.INSTANCE);
                ((Observer2)downstream).onError(ex);
                return;
            }

            // Only when DisposableHelper accepts d as the upstream does this observer store it and
            // hand itself downstream as the disposable.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                ((Observer2)downstream).onSubscribe(this);
            }
        }

        @Override
        public final void onError(Throwable t) {
            // After a failed subscription callback the downstream has already received an error,
            // so a late error is reported rather than delivered twice.
            if (upstream == DisposableHelper.DISPOSED) {
                ExceptionReporter.report(t);
                return;
            }

            // The default callbacks do nothing, so only their null checks remain.
            try {
                onErrorCallback.getClass();
                onTerminateCallback
                        .getClass();
            } catch (Throwable e) {
                ColorInterpolator.throwIfFatal(e);
                // A failing pre-terminal hook does not hide the original error; the two are
                // combined and the downstream receives the composite.
                t = new CompositeException(t, e);
            }

            ((Observer2)downstream).onError(t);

            // The downstream has already terminated here, so a failing after-terminate hook can
            // only be reported.
            try {
                onAfterTerminateCallback
                        .getClass();
            } catch (Throwable e) {
                ColorInterpolator.throwIfFatal(e);
                ExceptionReporter.report(e);
            }
        }

        @Override
        public final void onComplete() {
            // A completion that arrives after a failed subscription callback is dropped, since the
            // downstream already saw an error.
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                onCompleteCallback
                        .getClass();
                onTerminateCallback
                        .getClass();
            } catch (Throwable e) {
                // A failing completion hook turns completion into an error for the downstream, and
                // the after-terminate hook is then skipped.
                ColorInterpolator.throwIfFatal(e);
                ((Observer2)downstream).onError(e);
                return;
            }

            ((Observer2)downstream).onComplete();

            try {
                onAfterTerminateCallback
                        .getClass();
            } catch (Throwable e) {
                ColorInterpolator.throwIfFatal(e);
                ExceptionReporter.report(e);
            }
        }

        @Override
        public final void dispose() {
            // A failure in the dispose hook is reported but does not stop the upstream from being
            // disposed below.
            try {
                onDisposeCallback
                        .getClass();
            } catch (Throwable e) {
                ColorInterpolator.throwIfFatal(e);
                ExceptionReporter.report(e);
            }

            upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
