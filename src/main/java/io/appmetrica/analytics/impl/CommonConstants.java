/*
 * Holds one shared JsonTokenReader options instance, created once when the class loads.
 */
package io.appmetrica.analytics.impl;

public final class CommonConstants {
    public static final JsonTokenReader.Options emptyOptions = JsonTokenReader.Options.of("", "", "", "", "");
}
