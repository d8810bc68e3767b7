/*
 * Thread factory that names each thread with the prefix, a hyphen and a counter, using the
 * AtomicLong it extends as the counter. With prefix "io", the threads are named "io-1", then
 * "io-2". Every thread is made a daemon and is given priority b. Flag c chooses the nested Thread
 * subclass over a plain Thread.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class Os1 extends AtomicLong implements ThreadFactory {

    private static final long serialVersionUID = -7789753024099756196L;

    public final String a;

    public final int b;

    public final boolean c;

    /**
     * Defaults to normal priority and a plain Thread.
     */
    public Os1(String prefix) {
        this(prefix, Thread.NORM_PRIORITY, false);
    }

    public Os1(String prefix, int priority, boolean useThreadSubclass) {
        this.a = prefix;
        this.b = priority;
        this.c = useThreadSubclass;
    }

    @Override
    public final Thread newThread(Runnable r) {
        String name = a + '-' + incrementAndGet();
        Thread t;
        if (c) {
            t = new a(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(b);
        t.setDaemon(true);
        return t;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RxThreadFactory[");
        return builder.append(a).append("]").toString();
    }

    public static final class a extends Thread {
        public a(Runnable run, String name) {
            super(run, name);
        }
    }
}
