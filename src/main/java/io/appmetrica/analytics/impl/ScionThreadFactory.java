/*
 * ThreadFactory that lets a delegate create each thread and then renames it ScionFrontendApi.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {
    /**
     * Has no constructor and must be assigned before newThread, or the call throws
     * NullPointerException.
     */
    public ThreadFactory delegate;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
