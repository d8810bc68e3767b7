/*
 * Holds integer view IDs as static fields, whose values rise in the alphabetical order of their
 * names.
 */
package ru.fendatia.fendatia_mobile_sdk_liveness_3dface;

public final class R$id {
    public static int cbr_camera = 2131427693;
    public static int cbr_camera_preview = 2131427694;
    public static int cbr_complete_icon = 2131427698;
    /**
     * Same value as cbr_container in ru.fendatia.cbr.R$id, so both name one view ID.
     */
    public static int cbr_container = 2131427699;
    public static int cbr_content = 2131427700;
    public static int cbr_debug = 2131427712;
    public static int cbr_face_view = 2131427736;
    public static int cbr_hint = 2131427758;
    public static int cbr_icon = 2131427759;
    public static int cbr_overlay = 2131427772;
    public static int cbr_powered = 2131427782;
    /**
     * cbr_progress in ru.fendatia.cbr.R$id is 2131427785, one above this value and below
     * cbr_subtitle, so both classes draw IDs from one sequence.
     */
    public static int cbr_primary_button = 2131427784;
    public static int cbr_subtitle = 2131427802;
    public static int cbr_title = 2131427804;
}
