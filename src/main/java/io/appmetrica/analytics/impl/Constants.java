/*
 * Holds a shared integer default of zero and has no behaviour of its own.
 */
package io.appmetrica.analytics.impl;

public final class Constants {
   public static final int DEFAULT = 0;
}
