/*
 * Per-thread dispatcher of frame callbacks driven by Choreographer. Listeners live in
 * pendingCallbacks and may have a target time in delays. On each frame, doFrame calls every
 * non-null listener whose target has passed or that has none. It then removes null entries if
 * needsCleanup is set, and reposts itself while any listener remains. CallbackHost links the frame
 * callback back to its FrameScheduler.
 */
package io.appmetrica.analytics.impl;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameScheduler {
    /**
     * Slot for one scheduler per thread.
     */
    public static final ThreadLocal<FrameScheduler> instances = new ThreadLocal<>();
    /**
     * Maps a listener to an uptime-millis time; the listener is skipped until that time has
     * passed, and the entry is then removed.
     */
    public final SimpleMap<FrameListener, Long> delays = new SimpleMap<>();
    public final ArrayList<FrameListener> pendingCallbacks = new ArrayList<>();
    public final CallbackHost callbackHost = new CallbackHost();
    /**
     * When true, null entries are removed after the dispatch loop; removing them after the loop
     * rather than during it keeps loop indices stable.
     */
    public boolean needsCleanup = false;
    public ChoreographerScheduler frameScheduler;

    public abstract static class ScheduledCallbackBase {
        public final CallbackHost host;

        public ScheduledCallbackBase(final CallbackHost host) {
            this.host = host;
        }
    }

    public static final class ChoreographerScheduler extends ScheduledCallbackBase {
        public final Choreographer choreographer = Choreographer.getInstance();
        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public final void doFrame(long frameTimeNanos) {
                CallbackHost callbackHost = host;

                long nowMillis = SystemClock.uptimeMillis();
                FrameScheduler scheduler = callbackHost.owner;
                long now = SystemClock.uptimeMillis();

                // Size is re-read on each pass, so a listener appended during dispatch also runs
                // in this frame.
                for (int i = 0; i < scheduler.pendingCallbacks.size(); i++) {
                    FrameListener callback = scheduler.pendingCallbacks.get(i);
                    if (callback == null) {
                        continue;
                    }
                    Long targetFrameTime = scheduler.delays.get(callback);
                    if (targetFrameTime != null) {
                        // The comparison is strict, so a listener due exactly now waits; for
                        // example target 1000 and now 1000 means it is skipped this frame.
                        if (targetFrameTime < now) {
                            scheduler.delays.remove(callback);
                            // The delay entry is removed before the call, so after its first run
                            // the listener runs on every later frame without delay.
                            callback.onFrame(nowMillis);
                        }
                    } else {
                        callback.onFrame(nowMillis);
                    }
                }

                if (scheduler.needsCleanup) {
                    // Walks backwards so removing an index does not shift entries that are not yet
                    // checked.
                    for (int i = scheduler.pendingCallbacks.size() - 1; i >= 0; i--) {
                        FrameListener callback = scheduler.pendingCallbacks.get(i);
                        if (callback == null) {
                            scheduler.pendingCallbacks.remove(i);
                        }
                    }
                    scheduler.needsCleanup = false;
                }

                // Reposts only while listeners remain, so an empty list ends the frame loop; the
                // Choreographer wrapper is created on first use.
                if (scheduler.pendingCallbacks.size() > 0) {
                    if (scheduler.frameScheduler == null) {
                        scheduler.frameScheduler = new ChoreographerScheduler(scheduler.callbackHost);
                    }
                    ChoreographerScheduler choreographerScheduler = scheduler.frameScheduler;
                    choreographerScheduler.choreographer.postFrameCallback(choreographerScheduler.frameCallback);
                }
            }
        };

        public ChoreographerScheduler(CallbackHost callbackHost) {
            super(callbackHost);
        }
    }

    public final class CallbackHost {
        // The scheduler whose callbacks this host dispatches.
        final FrameScheduler owner = FrameScheduler.this;
    }

    public interface FrameListener {
        boolean onFrame(long frameTime);
    }
}
