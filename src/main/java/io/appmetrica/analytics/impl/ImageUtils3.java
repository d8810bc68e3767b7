/*
 * Singleton holder with a shared logger tagged "MLKitImageUtils".
 */
package io.appmetrica.analytics.impl;

public final class ImageUtils3 {
    public static final TagLogger logger = new TagLogger("MLKitImageUtils");
    public static final ImageUtils3 INSTANCE = new ImageUtils3();
}
