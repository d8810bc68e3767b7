/*
 * Timer task that, on each run, calls e() on every Wu0 in the d list of its W20.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimerTask;

public final class U20 extends TimerTask {

    public final W20 a;

    public U20(W20 task) {
        this.a = task;
    }

    @Override
    public final void run() {
        // The list is cast to ArrayList and iterated directly, so it must not change structurally
        // while a run is in progress.
        Iterator iterator = ((ArrayList) this.a.d).iterator();
        while (iterator.hasNext()) {
            ((Wu0) iterator.next()).e();
        }
    }
}
