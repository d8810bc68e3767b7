/*
 * Holds the integer resource ID of one fragment layout.
 */
package ru.fendatia.fendatia_mobile_sdk_liveness_3dface;

public final class R$layout {
    public static int cbr_fragment_liveness_3dface = 2131623991;
}
