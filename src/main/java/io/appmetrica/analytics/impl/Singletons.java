/*
 * Creates scheduler instances lazily through holder classes and passes Callables that return them
 * to ExceptionReporter.initScheduler during class initialization. Each holder class is initialized
 * only when its call() first reads instance, so construction happens inside initScheduler rather
 * than when Singletons loads. FIRST and SECOND keep the results of two of those calls.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.Callable;

public final class Singletons {

    public static final class FirstCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return FirstHolder.instance;
        }
    }

    public static final class InitCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return InitHolder.instance;
        }
    }

    public static final class ThirdCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return ThirdHolder.instance;
        }
    }

    public static final class SecondCallable implements Callable {
        @Override
        public final Object call() throws Exception {
            return SecondHolder.instance;
        }
    }

    public static final Scheduler2 FIRST;
    public static final Scheduler2 SECOND;

    static {
        // The calls run in a fixed order: init, first, second, the state class, then third; the
        // init and third results are not stored.
        ExceptionReporter.initScheduler(new InitCallable());
        FIRST = ExceptionReporter.initScheduler(new FirstCallable());
        SECOND = ExceptionReporter.initScheduler(new SecondCallable());
        // Reading the field forces its class to initialize
        int ignored = SchedulerState.initMarker;
        ExceptionReporter.initScheduler(new ThirdCallable());
    }

    /**
     * Holder-class idiom: the JVM runs this static initializer once, thread-safely, on first
     * access to instance.
     */
    public static final class FirstHolder {
        public static final FirstScheduler instance = new FirstScheduler();
    }

    public static final class InitHolder {
        public static final SingleThreadScheduler instance = new SingleThreadScheduler();
    }

    public static final class ThirdHolder {
        public static final ThirdScheduler instance = new ThirdScheduler();
    }

    public static final class SecondHolder {
        public static final SecondScheduler instance = new SecondScheduler();
    }
}
