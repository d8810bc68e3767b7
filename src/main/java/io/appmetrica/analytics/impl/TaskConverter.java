/*
 * Turns an Observable2 into a TaskHolder that settles once, with the first success or error the
 * observable emits. Both handlers lock the holder, store a result only if none is stored yet, and
 * then notify value listeners and completion listeners. After subscribing, an ObserverCallback
 * around the observer is registered as a completion listener, or dispatched at once if the holder
 * has already settled.
 */
package io.appmetrica.analytics.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TaskConverter {

    @NotNull
    public static final <T> TaskHolder<T> toTask(@NotNull Observable2<T> observable) {
        TaskHolder<T> tHolder = new TaskHolder<>();
        TaskHolder<T>.Resolver resolver = tHolder.new Resolver();

        final class ErrorHandler extends LambdaBase implements Function1 {
            public ErrorHandler() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object value) {
                Throwable throwable = (Throwable) value;
                TaskHolder<T> outer = resolver.outer;

                synchronized (outer) {
                    // The null check makes completion one-shot: any error or value after the first
                    // result is ignored, and listeners are notified only for the first.
                    if (outer.result == null) {
                        Result.Failure failure = new Result.Failure(throwable);
                        outer.result = new Result<>(failure);

                        ErrorReporter.forEach(outer.valueListeners, new ListenerAction(1, 3));
                        ErrorReporter.forEach(outer.completionListeners, new CompletionNotifier(outer, throwable));
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ErrorHandler errorHandler = new ErrorHandler();

        final class SuccessHandler extends LambdaBase implements Function1 {
            public SuccessHandler() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object value) {
                TaskHolder<T> outer = resolver.outer;

                synchronized (outer) {
                    if (outer.result == null) {
                        // A success stores the raw value. Completion listeners then get null as
                        // the throwable, which is how they tell success from failure.
                        outer.result = new Result<>(value);

                        ErrorReporter.forEach(outer.valueListeners, new SuccessNotifier(outer, value));
                        ErrorReporter.forEach(outer.completionListeners, new CompletionNotifier(outer, null));
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
        SuccessHandler successHandler = new SuccessHandler();

        ResultObserver resultObserver = new ResultObserver<>(errorHandler, successHandler);
        // Subscribing can settle the holder before this method continues, which is why the result
        // is checked again under the lock below.
        observable.subscribe(resultObserver);
        ObserverCallback callback = new ObserverCallback(0, resultObserver);
        // Checking and registering under the holder's lock means the callback is either in the
        // list before a result is stored or sees that result here. It is never added after
        // completion without being run.
        synchronized (tHolder) {
            Result result = tHolder.result;
            if (result == null) {
                tHolder.completionListeners.add(new CompletionListenerAdapter(callback));
            } else {
                // Already completed: deliver the stored outcome right away.
                Throwable throwable = Result.exceptionOrNull(result.value);
                TaskHolder.dispatch(new CallbackInvocation(callback, throwable));
            }
        }
        return tHolder;
    }
}
