/*
 * Holds the integer resource ID of one dimension value, the frame stroke width.
 */
package ru.fendatia;

public final class R$dimen {
    public static int cbr_frame_stroke_width = 2131165327;
}
