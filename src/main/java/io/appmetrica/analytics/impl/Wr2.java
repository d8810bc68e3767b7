/*
 * Keeps one process-wide reporter that sends a single timing record through a G02 client tagged
 * measurement:api, and limits how often it sends.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.os.SystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class Wr2 {
    public static Wr2 d;
    /**
     * Thirty minutes is 1,800,000 ms. With c at 100,000, a call at 1,950,000 sends, while one at
     * 1,850,000 does not.
     */
    public static final Duration e = Duration.ofMinutes(30L);
    public final AtomicLong c = new AtomicLong(-1L);
    public final G02 b;
    public final Fv2 a_6;

    public Wr2(Context context, Fv2 config) {
        cH1 telemetryOptions = new cH1("measurement:api");
        rp0.a settings = rp0.a.b;
        Zv api = G02.i;
        this.b = new G02(context, null, api, telemetryOptions, settings);
        this.a_6 = config;
    }

    /**
     * Only the first config builds the instance; later calls get the same object whatever config
     * they pass.
     */
    public static synchronized Wr2 a(Fv2 config) {
        if (d == null) {
            d = new Wr2(config.a, config);
        }
        return d;
    }

    public final synchronized void b(int apiKey, int methodId, long timeout, long duration) {
        a_6.n.getClass();
        long now = SystemClock.elapsedRealtime();
        // Reports at most once per interval; the failure listener resets the timestamp.
        if (c.get() == -1L || now - c.get() > e.toMillis()) {
            // Each record carries the fixed code 36301 plus the caller's key, method, timeout and
            // duration, sent as a one-element list.
            XL2 task = b.e(new bH1(0, Arrays.asList(new AS0[]{new AS0(36301, apiKey, 0, timeout, duration, null, null, 0, methodId)})));
            is2 listener = new is2();
            listener.c = this;
            listener.b = now;
            task.addOnFailureListener(listener);
        }
    }
}
