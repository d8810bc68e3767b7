/*
 * Table sized to TypeRegistry.Types.VALUES and filled once at class load, mapping indices 0 to 6
 * onto case numbers 1 to 7.
 */
package io.appmetrica.analytics.impl;

public final class TypeSwitchMap {
    public static final int[] MAPPING = new int[((int[]) TypeRegistry.Types.VALUES.clone()).length];

    static {
        try {
            // The writes map index 3 to 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7; any
            // other index reads 0.
            MAPPING[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            MAPPING[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
