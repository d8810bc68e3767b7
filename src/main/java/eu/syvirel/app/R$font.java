/*
 * Holds integer resource identifiers for the font resources, one static field per font.
 */
package eu.syvirel.app;

public final class R$font {

    public static int ttnorms = 2131296256;

    public static int ttnorms_bold = 2131296257;

    public static int ttnorms_medium = 2131296258;

    public static int ttnorms_regular = 2131296259;

    private R$font() {
    }
}
