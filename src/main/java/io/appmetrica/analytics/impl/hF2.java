/*
 * Runnable that handles an activity pause for owner. It logs the pause time, then posts a wF2 task
 * to owner's handler 2000 ms later, and calls owner.f.c.a() when the g flag of owner's a_6 is set.
 */
package io.appmetrica.analytics.impl;

public final class hF2 implements Runnable {
    public final long a;
    public final cF2 b;

    public hF2(cF2 owner, long time) {
        this.a = time;
        this.b = owner;
    }

    @Override
    public final void run() {
        cF2 owner = this.b;
        owner.k();
        owner.u();
        es2 logger = owner.b();
        long time = this.a;
        Long boxedTime = time;
        logger.n.b(boxedTime, "Activity paused, time");
        lj2 tracker = owner.g;
        cF2 trackerOwner = (cF2) tracker.b;
        ((Fv2) trackerOwner.a_6).n.getClass();
        // The current wall-clock time at run and the earlier pause time both go into wF2. The task
        // is stored in tracker.a before posting.
        long currentTimeMillis = System.currentTimeMillis();
        wF2 task = new wF2(tracker, currentTimeMillis, time);
        tracker.a = task;
        trackerOwner.c.postDelayed(task, 2000L);
        if (((Fv2) owner.a_6).g.y()) {
            owner.f.c.a();
        }
    }
}
