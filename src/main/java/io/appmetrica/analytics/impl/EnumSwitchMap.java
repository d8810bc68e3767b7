/*
 * Builds once, at class load, a table indexed like GeneratedMessage3.KIND.VALUES whose chosen
 * slots hold the case labels 1 to 7 for switch statements; slots never assigned keep Java's
 * default of 0.
 */
package io.appmetrica.analytics.impl;

public final class EnumSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        // Cloning VALUES only serves to read its length, giving one slot per entry.
        SWITCH_MAP = new int[((int[])GeneratedMessage3.KIND.VALUES.clone()).length];
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }

        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
