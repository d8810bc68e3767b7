package io.appmetrica.analytics.impl;

/**
 * Detects whether {@code libcore.io.Memory} is available outside of a Robolectric environment.
 */
public final class Au {
    public static final Class<?> a;
    public static final boolean b;

    static {
        Class<?> memoryClass;
        try {
            memoryClass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
            memoryClass = null;
        }
        a = memoryClass;

        // A Robolectric environment is not treated as a real Android runtime.
        Class<?> robolectricClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
            robolectricClass = null;
        }
        b = robolectricClass != null;
    }

    public static boolean a() {
        return a != null && !b;
    }
}
