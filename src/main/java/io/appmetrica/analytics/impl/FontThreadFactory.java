/*
 * Thread factory whose threads are named "fonts-androidx" and drop their own priority to 10 when
 * they start, before running the task.
 */
package io.appmetrica.analytics.impl;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

    public static final class FontThread extends Thread {

        public final int priority;

        public FontThread(Runnable runnable) {
            super(runnable, "fonts-androidx");
            this.priority = 10;
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public final void run() {
            // This runs on the new thread because Process.setThreadPriority applies to the calling
            // thread; 10 is THREAD_PRIORITY_BACKGROUND.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new FontThread(runnable);
    }
}
