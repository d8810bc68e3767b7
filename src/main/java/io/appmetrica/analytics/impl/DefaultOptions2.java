/*
 * Holds a shared JsonTokenReader.Options instance, built once at class load.
 */
package io.appmetrica.analytics.impl;

public final class DefaultOptions2 {
   public static final JsonTokenReader.Options defaultOptions = JsonTokenReader.Options.of("", "", "", "", "");

}
