/*
 * Creates threads that each run the given task inside another runnable, naming them with a
 * per-factory counter that starts at zero.
 */
package io.appmetrica.analytics.impl;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraAudioThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger(0);

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        com.appsflyer.internal.A wrappedRunnable = new com.appsflyer.internal.A(2, runnable);
        Thread thread = new Thread(wrappedRunnable);
        Locale locale = Locale.US;
        // getAndIncrement is atomic, so concurrent calls still get distinct names: the first
        // thread is CameraX-camerax_audio_0 and the next ends in _1.
        thread.setName("CameraX-camerax_audio_" + this.threadCounter.getAndIncrement());
        return thread;
    }
}
