/*
 * Keeps a set of cg callbacks and an ag value with a known flag, both seeded from Rn. a() starts
 * an upstream request only while no value is known. Registration replays the known value, and
 * a(ag) forwards a value to each registered callback under the same lock.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import java.util.HashSet;

public final class Yf {

    public final HashSet a = new HashSet<>();
    public final Context e;
    public final Rn d;
    public ag b;
    public boolean c;

    public Yf(Context context, Rn rn) {
        this.e = context;
        this.d = rn;
        this.b = rn.b();
        this.c = rn.c();
    }

    public final void a() {
        // When c is true nothing is requested. Otherwise a Pf built from this object and the three
        // helpers supplies the holder passed to upstream.
        if (!this.c) {
            Context context = this.e;
            Va upstream = ig.a(context, ua.E.d.a());
            ig upstreamWrapper = new ig(upstream);
            Ga appStorage = new Ga(context);
            jg jobWrapper = new jg(context);
            fg holder = (fg) new Pf(this, upstreamWrapper, appStorage, jobWrapper).f.getValue();
            try {
                upstream.a(holder);
            } catch (Throwable error) {
                holder.a(error);
            }
        }
    }

    // Registers a listener and notifies it right away if a state is already known
    public final synchronized void a(cg listener) {
        this.a.add(listener);
        if (this.c) {
            listener.a(this.b);
        }
    }

    public final synchronized void a(ag state) {
        // Only forwards the value; this method itself does not store it in b or set c.
        for (cg listener : (HashSet<cg>) this.a) {
            listener.a(state);
        }
    }
}
