/*
 * Holds integer view IDs for a container view and a progress view.
 */
package ru.fendatia.cbr;

public final class R$id {
    public static int cbr_container = 2131427699;
    public static int cbr_progress = 2131427785;
}
