/*
 * Shared instances made once, when the class loads: a PrimaryInstance and a SecondaryInstance
 * built with 1.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public final class Singletons2 {

    @NonNull
    public static final PrimaryInstance primary = new PrimaryInstance();

    public static final SecondaryInstance secondary = new SecondaryInstance(1);
}
