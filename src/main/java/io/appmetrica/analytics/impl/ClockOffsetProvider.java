package io.appmetrica.analytics.impl;

public abstract class ClockOffsetProvider {
    public static long getCurrentOffset() {
        OffsetHolder lock;
        OffsetHolder factory = lock = OffsetHolders.shared;
        long offset;
        // The shared holder doubles as the lock guarding its value.
        synchronized (lock) {
            offset = factory.offset;
        }
        return offset;
    }
}
