/*
 * x picks the action run performs on y: 0 sets a field reached through y to false, and any other
 * value nulls a CombinedTask's futures and results. A y of the wrong type throws
 * ClassCastException.
 */
package io.appmetrica.analytics.impl;

public final class ObjectRunnable implements Runnable {
    public final int x;
    public final Object y;

    public ObjectRunnable(int i, Object obj) {
        this.x = i;
        this.y = obj;
    }

    @Override
    public final void run() {
        switch (this.x) {
            case 0:
                ((androidx.biometric.d) this.y).x0.b0 = false;
                return;
            default:
                CombinedTask combinedTask = (CombinedTask) this.y;
                combinedTask.futures = null;
                combinedTask.results = null;
                return;
        }
    }
}
