/*
 * Holds the integer resource ID of one activity layout.
 */
package ru.fendatia.cbr;

public final class R$layout {
    public static int cbr_activity_app = 2131623974;
}
