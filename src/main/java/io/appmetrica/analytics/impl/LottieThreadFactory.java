/*
 * Names threads "lottie-<pool>-thread-<n>". The pool number comes from a static counter, once for
 * each factory instance, and n from a counter in each instance; both start at 1. Every thread is
 * non-daemon with priority 10.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final ThreadGroup group;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public LottieThreadFactory() {
        SecurityManager s = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, and otherwise the group
        // of the thread that builds the factory.
        this.group = s == null ? Thread.currentThread().getThreadGroup() : s.getThreadGroup();
        this.namePrefix = "lottie-" + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @SuppressWarnings("NullableProblems")//Implementation of superclass-method
    @Override
    public final Thread newThread(Runnable runnable) {
        String name = this.namePrefix + this.threadNumber.getAndIncrement();
        Thread thread = new Thread(this.group, runnable, name, 0L);
        thread.setDaemon(false);
        // 10 is Thread.MAX_PRIORITY; as non-daemon threads, these keep the JVM running until they
        // finish.
        thread.setPriority(10);
        return thread;
    }
}
