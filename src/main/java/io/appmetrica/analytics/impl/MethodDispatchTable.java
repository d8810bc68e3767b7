/*
 * Builds a lookup table from GeneratedMessage3.MethodToInvoke indices to the case numbers 1–7 used
 * by a switch. For example, index 3 maps to case 1 and index 0 to case 6; unassigned entries stay
 * 0. Each assignment catches NoSuchFieldError separately, so one failure leaves the other entries
 * set.
 */
package io.appmetrica.analytics.impl;

public final class MethodDispatchTable {
    // Maps method-to-invoke values to switch cases
    public static final int[] switchMap = new int[((int[]) GeneratedMessage3.MethodToInvoke.VALUES.clone()).length];

    static {
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
