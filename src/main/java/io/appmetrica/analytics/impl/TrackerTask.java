/*
 * A Runnable that carries a target, a timestamp and three float values, and when run passes them
 * all to a static method on the target's class. Mode 0 selects method B and every other mode
 * selects d.
 */
package io.appmetrica.analytics.impl;

public final class TrackerTask implements Runnable {
    public final int mode;

    public final com.my.tracker.obfuscated.w target;
    public final long timestamp;
    public final float valueX;
    public final float valueY;
    public final float valueZ;

    public TrackerTask(com.my.tracker.obfuscated.w target, long timestamp, float valueX, float valueY, float valueZ, int mode) {
        this.mode = mode;
        this.target = target;
        this.timestamp = timestamp;
        this.valueX = valueX;
        this.valueY = valueY;
        this.valueZ = valueZ;
    }

    @Override
    public final void run() {
        // The values stored at construction are passed unchanged, in the order target, timestamp,
        // x, y, z.
        switch (this.mode) {
            case 0:
                com.my.tracker.obfuscated.w.B(this.target, this.timestamp, this.valueX, this.valueY, this.valueZ);
                break;
            default:
                com.my.tracker.obfuscated.w.d(this.target, this.timestamp, this.valueX, this.valueY, this.valueZ);
                break;
        }
    }
}
